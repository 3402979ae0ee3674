/*
 * Derived-query repository for catalog-ability link rows, finding a link either by ability and
 * data status or by an ability and catalog pair; each finder returns a single entity.
 */
package com.ai.bmg.ability_catalog.repository;

import com.ai.abc.jpa.repository.CustomRepository;
import com.ai.bmg.ability_catalog.model.CatalogAbilities;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

@Repository
public interface CatalogAbilitiesRepository extends CustomRepository<CatalogAbilities, Serializable> {
	
	/**
	 * 根据能力ID查找
	 * @param abilityId
	 * @param dataStatus
	 * @return CatalogAbilities
	 */
	CatalogAbilities findByAbilityIdAndDataStatus(Long abilityId, String dataStatus)throws Exception;

	/**
	 * @param abilityId
	 * @param abilityCatalogId
	 * @throws Exception
	 */
	CatalogAbilities findByAbilityIdAndAbilityCatalogId(Long abilityId, Long abilityCatalogId) throws Exception;
	
}
