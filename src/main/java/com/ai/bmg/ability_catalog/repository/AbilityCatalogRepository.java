package com.ai.bmg.ability_catalog.repository;

import com.ai.abc.jpa.repository.CustomRepository;
import com.ai.bmg.ability_catalog.model.AbilityCatalog;

import java.io.Serializable;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Spring Data derives each query from its method name. The single-entity finders expect at most
 * one match and return null when none matches. Roots are the catalogs whose parent catalog ID is
 * null, and findByParentCatalogIdIsNotNull returns every other catalog.
 */
@Repository
public interface AbilityCatalogRepository extends CustomRepository<AbilityCatalog, Serializable>{

	/**
	 * @description 查询所有的树根
	 * @return List<AbilityCatalog>
	 *
	 */
	List<AbilityCatalog> findByParentCatalogIdIsNull()throws Exception;
	
	/**
	 * 查询带有上级目录的目录（不包括树根）
	 * @throws Exception
	 */
	List<AbilityCatalog> findByParentCatalogIdIsNotNull()throws Exception;

	/**
	 * @description 根据abilityCatalogId和状态查询
	 * @return List<AbilityCatalog>
	 *
	 */
	List<AbilityCatalog> findByAbilityCatalogIdAndDataStatus(Long abilityCatalogId, String dataStatus)throws Exception;
	
	/**
	 * @description 根据状态查询
	 * @return List<AbilityCatalog>
	 *
	 */
	List<AbilityCatalog> findByDataStatus(String dataStatus) throws Exception;
	
	/**
	 * @description 根据编码查询
	 * @return AbilityCatalog
	 *
	 */
	AbilityCatalog findByCode(String code)throws Exception;
	
    /**
     * 根据名称获取对象
     * @param name
     */
	AbilityCatalog findByName(String name)throws Exception;


    /**
     * 根据目录名称获取根目录对象
     * @param name
     */
    AbilityCatalog findByNameAndParentCatalogIdIsNull(String name)throws Exception;
	

    /**
     * 根据目录名称及上级目录获取目录对象
     * @param name
     * @param parentId
     */
    AbilityCatalog findByNameAndParentCatalogId(String name, Long parentId)throws Exception;
    
    /**
     * 根据上级目录ID获取目录列表
     * @param parentId
     */
    List<AbilityCatalog> findByParentCatalogId(Long parentId)throws Exception;
}
