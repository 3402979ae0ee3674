/*
 * Runs native SQL through the injected entity manager and maps raw result rows by hand. The single
 * lookup fills an AbilityCatalog from one active row. The two grouping queries share one shape:
 * the id list is flattened into an IN or NOT IN clause, and each grouped row becomes a map with
 * keys count and abilityCatalogId.
 */
package com.ai.bmg.ability_catalog.repository;

import com.ai.bmg.ability_catalog.model.AbilityCatalog;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class AbilityCatalogRepositoryCustomImpl implements AbilityCatalogRepositoryCustom {

	@PersistenceContext
	private EntityManager entityManager;

	@Deprecated
	@Override
	public AbilityCatalog findByAbilityCatalogIdId(Long abilityCatalogId) {
		AbilityCatalog abilityCatalog = null;
		// Only rows with data_status '1' match, and the order of the select list fixes the array
		// indexes read below.
		String sql = "select t.ability_catalog_id,t.code, t.icon,t.name,t.parent_ref_ability_catalog_id"
			+ " from bp_ability_catalog t where t.data_status = '1' and t.ability_catalog_id = " + abilityCatalogId;
		// getSingleResult throws when no row or more than one row matches, so a missing catalog
		// surfaces as an exception rather than null.
		Object obj = entityManager.createNativeQuery(sql).getSingleResult();
		if (obj instanceof Object[]) {
			Object[] arr = (Object[]) obj;
			// Id columns come back as BigInteger and are narrowed to long; the parent id is null
			// for root catalogs and is checked before the cast.
			abilityCatalog = new AbilityCatalog();
			// 能力目录的主键id
			abilityCatalog.setAbilityCatalogId(((BigInteger) arr[0]).longValue());
			// 能力目录编码
			abilityCatalog.setCode((String) arr[1]);
			// 图标
			abilityCatalog.setIcon((String) arr[2]);
			// 能力目录名称
			abilityCatalog.setName((String) arr[3]);
			// 上级能力目录ID
			abilityCatalog.setParentCatalogId(arr[4] == null ? null : ((BigInteger) arr[4]).longValue());
			return abilityCatalog;
		} else {
		    return null;
        }
	}

	@Override
	public List<Map> findByAbilityIdInAndGroupByAbilityCatalogId(List<Long> ids) throws Exception {
		// List.toString gives, for example, [3, 7]; stripping the brackets leaves 3, 7 for the IN
		// clause.
		String idStr = ids.toString().replace("[", "").replace("]", "");
		String sql = "select count(ability_catalog_id) count, ability_catalog_id from bp_catalog_abilities where ability_id in ( "+idStr+" ) group by ability_catalog_id ";
		List list = entityManager.createNativeQuery(sql).getResultList();
		List<Map> retList = new ArrayList<>();

		// No matching rows yields an empty list, and rows that are not arrays are skipped.
		if (null != list && list.size() > 0) {
		    for (Object obj : list) {
		        if (obj instanceof Object[]) {
		            Object[] arr = (Object[]) obj;
		            Map map = new HashMap<>();
		            map.put("count", ((BigInteger)arr[0]).longValue());
		            map.put("abilityCatalogId", ((BigInteger)arr[1]).longValue());
		            retList.add(map);
                }
            }
        }
		return retList;
	}

	@Override
	public List<Map> findByAbilityIdNotInAndGroupByAbilityCatalogId(List<Long> ids) throws Exception {
		// Same flattening as above, but the catalogs counted are those linked to abilities outside
		// the list.
		String idStr = ids.toString().replace("[", "").replace("]", "");
		String sql = "select count(ability_catalog_id) count, ability_catalog_id from bp_catalog_abilities where ability_id not in ( "+idStr+" ) group by ability_catalog_id ";

        List list = entityManager.createNativeQuery(sql).getResultList();
        List<Map> retList = new ArrayList<>();

        if (null != list && list.size() > 0) {
            for (Object obj : list) {
                if (obj instanceof Object[]) {
                    Object[] arr = (Object[]) obj;
                    Map map = new HashMap<>();
                    map.put("count", ((BigInteger)arr[0]).longValue());
                    map.put("abilityCatalogId", ((BigInteger)arr[1]).longValue());
                    retList.add(map);
                }
            }
        }
        return retList;
	}
}
