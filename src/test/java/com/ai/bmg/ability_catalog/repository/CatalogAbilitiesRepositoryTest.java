/*
 * Checks the link repository and the grouped counts of AbilityCatalogRepositoryCustom. The data is
 * three links with status "1": abilities 1 and 2 in catalog a, and ability 3 in catalog b. The
 * catalogs are saved empty only to obtain real IDs, and every test rolls back.
 */
package com.ai.bmg.ability_catalog.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bmg.ability_catalog.model.AbilityCatalog;
import com.ai.bmg.ability_catalog.model.CatalogAbilities;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class CatalogAbilitiesRepositoryTest {

	@Autowired
	private AbilityCatalogRepository catalogRepository;

	@Autowired
	private CatalogAbilitiesRepository repository;

	@Autowired
	private AbilityCatalogRepositoryCustom custom;

	private Long a, b;

	@BeforeEach
	void saveLinks() {
		a = catalogRepository.save(new AbilityCatalog()).getAbilityCatalogId();
		b = catalogRepository.save(new AbilityCatalog()).getAbilityCatalogId();
		link(1L, a);
		link(2L, a);
		link(3L, b);
	}

	private void link(Long abilityId, Long abilityCatalogId) {
		CatalogAbilities link = new CatalogAbilities();
		link.setAbilityId(abilityId);
		link.setAbilityCatalogId(abilityCatalogId);
		link.setDataStatus("1");
		repository.save(link);
	}

	@Test
	void countsByAbilityIdIn() throws Exception {
		// Each group comes back as a map with keys "count" (a Long) and "abilityCatalogId". With
		// only ability 3, catalog a has no matching link, so it is left out rather than listed
		// with a count of 0.
		assertThat(custom.findByAbilityIdInAndGroupByAbilityCatalogId(List.of(1L, 2L, 3L))).containsExactlyInAnyOrder(
				Map.of("count", 2L, "abilityCatalogId", a), Map.of("count", 1L, "abilityCatalogId", b));
		assertThat(custom.findByAbilityIdInAndGroupByAbilityCatalogId(List.of(3L)))
				.containsExactly(Map.of("count", 1L, "abilityCatalogId", b));
	}

	@Test
	void countsByAbilityIdNotIn() throws Exception {
		// Excluding ability 1 leaves ability 2 in a and ability 3 in b, one link each.
		assertThat(custom.findByAbilityIdNotInAndGroupByAbilityCatalogId(List.of(1L))).containsExactlyInAnyOrder(
				Map.of("count", 1L, "abilityCatalogId", a), Map.of("count", 1L, "abilityCatalogId", b));
	}

	@Test
	void findsTheLinkOfAnAbility() throws Exception {
		assertThat(repository.findByAbilityIdAndDataStatus(1L, "1").getAbilityCatalogId()).isEqualTo(a);
		assertThat(repository.findByAbilityIdAndAbilityCatalogId(3L, b).getAbilityId()).isEqualTo(3L);
		// A pair that was never linked gives null.
		assertThat(repository.findByAbilityIdAndAbilityCatalogId(3L, a)).isNull();
	}
}
