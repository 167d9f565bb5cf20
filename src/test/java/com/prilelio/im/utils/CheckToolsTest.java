/*
 * Checks the phone-number test of CheckTools and its doubleTrans number formatting. It also checks
 * IdcardValidator on 18- and 15-character ID numbers, giving accepted and refused inputs for each.
 */
package com.prilelio.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Phone-number check of the login, register and transfer screens, and the ID-card check of real-name
 * authentication.
 */
public class CheckToolsTest {

    @Test
    public void acceptsOnlyElevenDigitMainlandMobileNumbers() {
        assertTrue(CheckTools.isTelPhoneNumber("13812345678"));
        assertTrue(CheckTools.isTelPhoneNumber("19912345678"));
        // The second digit is checked as well as the length: 2 is refused while 3 and 9 pass.
        assertFalse(CheckTools.isTelPhoneNumber("12812345678"));
        assertFalse(CheckTools.isTelPhoneNumber("1381234567"));
        assertFalse(CheckTools.isTelPhoneNumber("138123456789"));
        assertFalse(CheckTools.isTelPhoneNumber("1381234567a"));
        // There is no trimming, so a leading space fails; null returns false rather than throwing.
        assertFalse(CheckTools.isTelPhoneNumber(" 13812345678"));
        assertFalse(CheckTools.isTelPhoneNumber(null));
    }

    @Test
    public void doubleTransDropsAZeroFraction() {
        assertEquals("2", CheckTools.doubleTrans(2.0));
        assertEquals("2.5", CheckTools.doubleTrans(2.5));
    }

    @Test
    public void idCardChecksRegionBirthDateAndCheckDigit() {
        IdcardValidator validator = new IdcardValidator();
        assertTrue(validator.isValidatedAllIdcard("11010519491231002X"));
        // The final check character may be an upper- or lower-case X.
        assertTrue(validator.isValidatedAllIdcard("11010519491231002x"));
        // The same number with a different last character fails because the check digit no longer
        // matches.
        assertFalse(validator.isValidatedAllIdcard("110105194912310021"));
        // The birth-date part here is 19490230, a date that does not exist.
        assertFalse(validator.isValidatedAllIdcard("110105194902300028"));
        assertFalse(validator.isValidatedAllIdcard("99010519491231002X"));
        // The 15-character form, which has a two-digit year and no check digit, is accepted.
        assertTrue(validator.isValidatedAllIdcard("110105491231002"));
        assertFalse(validator.isValidatedAllIdcard("110105491331002"));
        // Sixteen characters matches neither accepted length.
        assertFalse(validator.isValidatedAllIdcard("1101051949123100"));
    }
}
