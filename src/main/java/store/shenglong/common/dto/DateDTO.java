package store.shenglong.common.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A requester pattern (name) and an inclusive time range; an absent bound leaves that side open.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DateDTO extends PageDTO {

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date start;
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date end;

	public Date getStart() {
		return start == null ? new Date(0) : start;
	}

	public Date getEnd() {
		return end == null ? new Date() : end;
	}
}
