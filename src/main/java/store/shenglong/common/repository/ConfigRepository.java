/*
 * Data access for configuration rows using Spring Data derived queries.
 */
package store.shenglong.common.repository;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import store.shenglong.common.entity.Config;

@Repository
public interface ConfigRepository extends JpaRepository<Config, Long> {

	Config findByCode(String code);

	/**
	 * Rows match when either code or name fits its pattern.
	 */
	Page<Config> findByCodeLikeOrNameLike(String codeLike, String nameLike, Pageable pageable);
}
