/*
 * JPA entity for one config row, whose id the database assigns by identity column; lookups in the
 * tests go by code, and name labels the row.
 */
package store.shenglong.common.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * An error code and the message answered with it.
 */
@Data
@Entity
public class Config {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String code;
	private String name;
	private String msg;
	private String remark;
	private Date updateTime;
}
