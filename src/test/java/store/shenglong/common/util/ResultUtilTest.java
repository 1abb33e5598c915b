/*
 * Checks that ResultUtil.buildSpecialResult throws IllegalStateException, rather than building a
 * result, when the class has no generateList method.
 */
package store.shenglong.common.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageImpl;

class ResultUtilTest {

	@Test
	void specialResultFailsWhenClassHasNoGenerateList() {
		assertThrows(IllegalStateException.class,
				() -> ResultUtil.buildSpecialResult(new PageImpl<>(List.of("a")), Object.class));
	}
}
