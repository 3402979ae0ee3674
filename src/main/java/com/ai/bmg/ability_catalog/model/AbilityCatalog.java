/*
 * Maps one row of bp_ability_catalog onto a JPA entity with plain getters and setters. Catalogs
 * form a tree only through the parent ID. The repository queries used in the tests find roots,
 * children, codes, names and status through these fields.
 */
package com.ai.bmg.ability_catalog.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 能力目录. A root catalog has no parent catalog ID; data status '1' is an active row.
 */
@Entity
@Table(name = "bp_ability_catalog")
public class AbilityCatalog {

	/**
	 * Stays null until the entity is saved, because the database assigns the value on insert
	 * (IDENTITY); callers read it back from the entity that save returns.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long abilityCatalogId;

	private String code;

	private String icon;

	private String name;

	/**
	 * The column name differs from the field. Derived repository queries such as
	 * findByParentCatalogId use the field name, while SQL sees parent_ref_ability_catalog_id.
	 */
	@Column(name = "parent_ref_ability_catalog_id")
	private Long parentCatalogId;

	/**
	 * Kept as text, so status is matched as a string; the tests use "1" and "0", never numbers.
	 */
	private String dataStatus;

	public Long getAbilityCatalogId() {
		return abilityCatalogId;
	}

	public void setAbilityCatalogId(Long abilityCatalogId) {
		this.abilityCatalogId = abilityCatalogId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getParentCatalogId() {
		return parentCatalogId;
	}

	public void setParentCatalogId(Long parentCatalogId) {
		this.parentCatalogId = parentCatalogId;
	}

	public String getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
}
