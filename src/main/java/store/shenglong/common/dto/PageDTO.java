package store.shenglong.common.dto;

import org.springframework.data.domain.PageRequest;

import lombok.Data;

import store.shenglong.common.util.StringUtil;

/**
 * The name pattern and 1-based paging shared by the list queries.
 */
@Data
public class PageDTO {

	private String name;
	private int page = 1;
	private int size = 10;

	/**
	 * name wrapped in % wildcards, or just % when it is blank.
	 */
	public String getLikeName() {
		return StringUtil.isBlank(name) ? "%" : "%" + name + "%";
	}

	public PageRequest toPageRequest() {
		return PageRequest.of(page - 1, size);
	}
}
