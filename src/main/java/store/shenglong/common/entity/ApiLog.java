package store.shenglong.common.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * One API call: who made it, to which URI, and when.
 */
@Data
@Entity
public class ApiLog {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String requester;
	private String uri;
	private Date createTime;
}
