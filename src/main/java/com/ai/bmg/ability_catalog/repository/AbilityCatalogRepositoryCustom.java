/*
 * Declares hand-written catalog queries: loading one active catalog by its id, and counting
 * ability links per catalog for abilities inside or outside a given id list.
 */
package com.ai.bmg.ability_catalog.repository;

import com.ai.bmg.ability_catalog.model.AbilityCatalog;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface AbilityCatalogRepositoryCustom {
	public AbilityCatalog findByAbilityCatalogIdId(Long abilityCatalogId);

	@SuppressWarnings("rawtypes")
	public List<Map> findByAbilityIdInAndGroupByAbilityCatalogId(List<Long> ablityIds) throws Exception;

	public List<Map> findByAbilityIdNotInAndGroupByAbilityCatalogId(List<Long> ablityIds) throws Exception;
}
