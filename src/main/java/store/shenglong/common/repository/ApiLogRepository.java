/*
 * Data access for stored API call logs, with a paged search by requester and creation time.
 */
package store.shenglong.common.repository;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import store.shenglong.common.entity.ApiLog;

@Repository
public interface ApiLogRepository extends JpaRepository<ApiLog, Long> {

	/**
	 * The requester value is used as a like pattern exactly as given, and both time bounds are
	 * inclusive.
	 */
	@Query("from ApiLog entity where entity.requester like :requester and entity.createTime >= :start and entity.createTime <= :end")
	Page<ApiLog> findApiLogs(String requester, Date start, Date end, Pageable pageable);
}
