/*
 * Request body and query for config endpoints: it carries code, message and remark, and inherits
 * name and paging for list queries.
 */
package store.shenglong.common.dto;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

import store.shenglong.common.validate.ValidGroupA;
import store.shenglong.common.validate.ValidGroupB;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfigDTO extends PageDTO {

	@NotBlank(groups = {ValidGroupA.class, ValidGroupB.class})
	private String code;
	private String msg;
	private String remark;
}
