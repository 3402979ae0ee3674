/*
 * Checks the derived queries of AbilityCatalogRepository and the custom lookup of
 * AbilityCatalogRepositoryCustom against a small catalog tree that is saved before every test.
 * Spring rolls back each test's transaction, so the four rows never carry over from one test to
 * the next. Generated IDs vary, so assertions compare against the IDs kept in the fields rather
 * than literals.
 */
package com.ai.bmg.ability_catalog.repository;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ai.bmg.ability_catalog.model.AbilityCatalog;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class AbilityCatalogRepositoryTest {

	@Autowired
	private AbilityCatalogRepository repository;

	@Autowired
	private AbilityCatalogRepositoryCustom custom;

	/**
	 * Filled by saveTree: root has one active child and one inactive child. secondRoot shares the
	 * name "Search" with active, so a lookup by name alone is ambiguous.
	 */
	private Long root, active, inactive, secondRoot;

	@BeforeEach
	void saveTree() {
		root = save("R1", "Tools", null, "1");
		active = save("C1", "Search", root, "1");
		inactive = save("C2", "Storage", root, "0");
		secondRoot = save("R2", "Search", null, "1");
	}

	/**
	 * Derives the icon from the code, so "C1" gives "icon-C1", which the custom lookup test
	 * checks; returns the generated ID.
	 */
	private Long save(String code, String name, Long parentId, String dataStatus) {
		AbilityCatalog catalog = new AbilityCatalog();
		catalog.setCode(code);
		catalog.setIcon("icon-" + code);
		catalog.setName(name);
		catalog.setParentCatalogId(parentId);
		catalog.setDataStatus(dataStatus);
		return repository.save(catalog).getAbilityCatalogId();
	}

	private static List<Long> ids(List<AbilityCatalog> catalogs) {
		return catalogs.stream().map(AbilityCatalog::getAbilityCatalogId).toList();
	}

	@Test
	void tree() throws Exception {
		// These tree queries ignore status, so the inactive child still counts as a child of root.
		assertThat(ids(repository.findByParentCatalogIdIsNull())).containsExactlyInAnyOrder(root, secondRoot);
		assertThat(ids(repository.findByParentCatalogIdIsNotNull())).containsExactlyInAnyOrder(active, inactive);
		assertThat(ids(repository.findByParentCatalogId(root))).containsExactlyInAnyOrder(active, inactive);
	}

	@Test
	void lookUps() throws Exception {
		assertThat(repository.findByCode("C1").getAbilityCatalogId()).isEqualTo(active);
		assertThat(repository.findByName("Tools").getAbilityCatalogId()).isEqualTo(root);
		// "Search" matches both active and secondRoot. A null parent selects secondRoot, and
		// parent root selects active.
		assertThat(repository.findByNameAndParentCatalogIdIsNull("Search").getAbilityCatalogId()).isEqualTo(secondRoot);
		assertThat(repository.findByNameAndParentCatalogId("Search", root).getAbilityCatalogId()).isEqualTo(active);
		// A derived single-result query gives null when no row matches, not an exception.
		assertThat(repository.findByCode("none")).isNull();
	}

	@Test
	void status() throws Exception {
		assertThat(ids(repository.findByDataStatus("0"))).containsExactly(inactive);
		assertThat(ids(repository.findByDataStatus("1"))).containsExactlyInAnyOrder(root, active, secondRoot);
		assertThat(ids(repository.findByAbilityCatalogIdAndDataStatus(active, "1"))).containsExactly(active);
		// An ID whose row has a different status gives an empty list, not null.
		assertThat(repository.findByAbilityCatalogIdAndDataStatus(inactive, "1")).isEmpty();
	}

	@Test
	void findByAbilityCatalogIdIdReadsActiveRowsOnly() {
		AbilityCatalog catalog = custom.findByAbilityCatalogIdId(active);
		assertThat(catalog).extracting(AbilityCatalog::getAbilityCatalogId, AbilityCatalog::getCode,
				AbilityCatalog::getIcon, AbilityCatalog::getName, AbilityCatalog::getParentCatalogId)
				.containsExactly(active, "C1", "icon-C1", "Search", root);
		// A root's missing parent is read back as null.
		assertThat(custom.findByAbilityCatalogIdId(root).getParentCatalogId()).isNull();
		// Unlike findByCode, the custom lookup throws for a row with status "0" instead of
		// returning null.
		assertThatThrownBy(() -> custom.findByAbilityCatalogIdId(inactive))
				.isInstanceOf(EmptyResultDataAccessException.class);
	}
}
