/*
 * Pins NumberUtil's money conversions: yuan to fen rounds half to even (12.5 fen gives 12, 13.5
 * gives 14), and fen to yuan keeps two decimals.
 */
package store.shenglong.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class NumberUtilTest {

	@Test
	void yuanToFenRoundsHalfEven() {
		assertEquals(12, NumberUtil.formatYuan2Fen(new BigDecimal("0.125")));
		assertEquals(14, NumberUtil.formatYuan2Fen(new BigDecimal("0.135")));
	}

	@Test
	void fenToYuanKeepsTwoDecimals() {
		assertEquals(new BigDecimal("1.50"), NumberUtil.formatFen2Yuan(150));
	}
}
