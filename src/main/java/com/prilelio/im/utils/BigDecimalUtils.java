/*
 * Each method parses its string operands into BigDecimal, computes, sets the scale and returns
 * toPlainString, so results never use exponent notation.
 */
package com.prilelio.im.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额运算：以字符串进出，避免 double 误差。
 * 不带数字后缀的方法四舍五入；带 2、3 后缀的方法（余额、可转换额、可填上限）直接舍去多余小数，
 * 保证显示和填入的数不超过实有数。非数字的输入抛出 NumberFormatException。
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /** 四舍五入保留 scale 位小数 */
    public static String round(String v, int scale) {
        // HALF_UP: "2.345" at scale 2 gives "2.35".
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 舍去保留 scale 位小数 */
    public static String round2(String v, int scale) {
        // DOWN truncates toward zero: "1.239" at scale 2 gives "1.23", and "-1.239" gives "-1.23".
        return new BigDecimal(v).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** 舍去保留 scale 位小数（用于由 double 得到的上下限） */
    public static String round3(String v, int scale) {
        // Same truncation as round2: "0.999" at scale 2 gives "0.99", never rounding up past the
        // input.
        return new BigDecimal(v).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String add(String v1, String v2, int scale) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 除法，四舍五入保留 scale 位小数 */
    public static String div(String v1, String v2, int scale) {
        // A zero divisor throws ArithmeticException. Passing the scale to divide lets
        // non-terminating results work, so "1", "3", 2 gives "0.33" instead of throwing.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 除法，舍去保留 scale 位小数 */
    public static String div2(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.DOWN).toPlainString();
    }

    /** v1 大于 v2 时返回 true */
    public static boolean compare(String v1, String v2) {
        // compareTo ignores scale, so "1.0" against "1.00" counts as equal and returns false.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
