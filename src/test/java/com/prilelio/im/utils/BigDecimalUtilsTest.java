/*
 * Pins down the string-in, string-out money helpers of BigDecimalUtils. It checks which rounding
 * each helper applies, that sums and products come out exact at the requested scale, that compare
 * means strictly greater, and that a non-numeric input throws.
 */
package com.prilelio.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Money arithmetic used by the wallet, withdraw, pay and goods screens.
 */
public class BigDecimalUtilsTest {

    @Test
    public void roundHalfUpKeepsScaleWhileRound2AndDiv2CutExtraDigits() {
        // round rounds half up, so 2.345 at scale 2 becomes 2.35.
        assertEquals("2.35", BigDecimalUtils.round("2.345", 2));
        // The scale is always filled out, so 5 comes back padded as 5.00.
        assertEquals("5.00", BigDecimalUtils.round("5", 2));
        // balances shown and filled in are never raised above what is held
        assertEquals("2.34", BigDecimalUtils.round2("2.349", 2));
        // div2 pads like round: 256 / 10 is 25.6, returned as 25.60.
        assertEquals("25.60", BigDecimalUtils.div2("256", "10", 2));
        // div2 cuts instead of rounding: 25.69 / 10 is 2.569, kept as 2.56, not 2.57.
        assertEquals("2.56", BigDecimalUtils.div2("25.69", "10", 2));
        assertEquals("1.2", BigDecimalUtils.div("12345", "10000", 1));
        assertEquals("1.5", BigDecimalUtils.div("15000", "10000", 1));
    }

    @Test
    public void arithmeticIsExactWhereDoublesDrift() {
        // In double arithmetic, 0.1 times 3 is 0.30000000000000004, but here the result is exactly
        // 0.30.
        assertEquals("0.30", BigDecimalUtils.mul("0.1", "3", 2));
        assertEquals("37.50", BigDecimalUtils.mul("3", "12.5", 2));
        assertEquals("89.00", BigDecimalUtils.sub("99.00", "10", 2));
        assertEquals("12.00", BigDecimalUtils.add("10", "2", 2));
        assertEquals("0.30", BigDecimalUtils.add("0.1", "0.2", 2));
    }

    @Test
    public void compareIsTrueOnlyWhenFirstIsGreater() {
        assertTrue(BigDecimalUtils.compare("100.01", "100"));
        // Equal values at different scales, 100.00 against 100, give false.
        assertFalse(BigDecimalUtils.compare("100.00", "100"));
        assertFalse(BigDecimalUtils.compare("99.99", "100"));
        assertTrue(BigDecimalUtils.compare("0.01", "0"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericInputThrows() {
        // An empty string is not a number, so parsing it throws before any multiplying happens.
        BigDecimalUtils.mul("", "2", 2);
    }
}
