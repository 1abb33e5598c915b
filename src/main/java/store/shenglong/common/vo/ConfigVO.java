/*
 * Copies Config entities into response objects with every field except id, either one at a time or
 * as a list. For pages it hands the Page and this class to ResultUtil, which calls generateList by
 * reflection to convert the content.
 */
package store.shenglong.common.vo;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;

import lombok.Data;

import store.shenglong.common.entity.Config;
import store.shenglong.common.util.ResultUtil;

@Data
public class ConfigVO {

	private String code;
	private String name;
	private String msg;
	private String remark;
	private Date updateTime;

	public static ConfigVO generate(Config config) {
		ConfigVO vo = new ConfigVO();
		vo.setCode(config.getCode());
		vo.setName(config.getName());
		vo.setMsg(config.getMsg());
		vo.setRemark(config.getRemark());
		vo.setUpdateTime(config.getUpdateTime());
		return vo;
	}

	/**
	 * Called by ResultUtil.buildSpecialResult through reflection.
	 */
	public static List<ConfigVO> generateList(List<Config> configs) {
		// An empty list gives an empty list; each element goes through generate.
		return configs.stream().map(ConfigVO::generate).collect(Collectors.toList());
	}

	public static JSONObject generatePageResult(Page<Config> page) {
		return ResultUtil.buildSpecialResult(page, ConfigVO.class);
	}
}
