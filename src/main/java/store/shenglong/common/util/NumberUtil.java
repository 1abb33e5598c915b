/*
 * Converts money between yuan as BigDecimal and fen as integer hundredths, rounding half-even.
 */
package store.shenglong.common.util;

import java.math.BigDecimal;

public class NumberUtil {

  /**
   * 元转分
   */
  public static int formatYuan2Fen(BigDecimal fee) {
    // For example, 12.345 times 100 is 1234.5, which rounds half-even to 1234.
    return fee.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_EVEN).intValue();
  }

  /**
   * 分转元
   */
  public static BigDecimal formatFen2Yuan(Integer fee) {
    return new BigDecimal(fee + "").divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_EVEN);
  }
}
