/*
 * Maps one row of bp_catalog_abilities, which links an ability to a catalog. Both sides are plain
 * Long IDs rather than JPA associations, so loading a link never loads the catalog or the ability.
 */
package com.ai.bmg.ability_catalog.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 能力与能力目录的关联.
 */
@Entity
@Table(name = "bp_catalog_abilities")
public class CatalogAbilities {

	/**
	 * Has no setter; only the database sets it, when the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long catalogAbilitiesId;

	/**
	 * Nothing here stops the same ability and catalog pair from being saved twice.
	 */
	private Long abilityId;

	private Long abilityCatalogId;

	private String dataStatus;

	public Long getCatalogAbilitiesId() {
		return catalogAbilitiesId;
	}

	public Long getAbilityId() {
		return abilityId;
	}

	public void setAbilityId(Long abilityId) {
		this.abilityId = abilityId;
	}

	public Long getAbilityCatalogId() {
		return abilityCatalogId;
	}

	public void setAbilityCatalogId(Long abilityCatalogId) {
		this.abilityCatalogId = abilityCatalogId;
	}

	public String getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
}
