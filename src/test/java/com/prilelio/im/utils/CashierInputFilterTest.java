/*
 * Checks CashierInputFilter, the InputFilter for amount fields. A helper feeds it one typed piece
 * at a time, imitating an EditText append, and rebuilds the text that results. The cases cover a
 * single decimal point, a limit on decimals that setPointerLength changes, refusing leading zeros,
 * an upper cap passed to the constructor, and deletion.
 */
package com.prilelio.im.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Amount fields of recharge, withdraw, transfer and red packets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashierInputFilterTest {

    /** Types text at the end of current, as an EditText does, and returns the resulting field text. */
    private static String type(InputFilter filter, String current, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(current);
        // Start and end both equal dest.length(), so every edit this helper builds is an append at
        // the end of the field.
        CharSequence out = filter.filter(typed, 0, typed.length(), dest, dest.length(), dest.length());
        // Under the InputFilter contract, null means the typed text is accepted unchanged, while a
        // returned sequence replaces it; an empty one rejects the keystroke.
        return current + (out == null ? typed : out.toString());
    }

    @Test
    public void keepsOneDecimalPointAndTwoDecimals() {
        CashierInputFilter filter = new CashierInputFilter();
        assertEquals("12.3", type(filter, "12", ".3"));
        assertEquals("12.34", type(filter, "12.3", "4"));
        assertEquals("12.34", type(filter, "12.34", "5"));
        // A second decimal point is dropped: 12.3 plus a point stays 12.3.
        assertEquals("12.3", type(filter, "12.3", "."));
        assertEquals("12", type(filter, "12", "a"));
        // A point typed first into an empty field is refused, so the field stays empty.
        assertEquals("", type(filter, "", "."));
    }

    @Test
    public void rejectsLeadingZerosButAllowsZeroPoint() {
        CashierInputFilter filter = new CashierInputFilter();
        // After a lone 0, typing 1 leaves 0 instead of producing 01, while a point after the 0 is
        // accepted.
        assertEquals("0", type(filter, "0", "1"));
        assertEquals("0.", type(filter, "0", "."));
        assertEquals("0.5", type(filter, "0.", "5"));
    }

    @Test
    public void capsTheAmountAndHonoursPointerLength() {
        CashierInputFilter capped = new CashierInputFilter(100);
        // With a cap of 100, 10 plus 0 makes exactly 100 and is allowed, but 10 plus 1 makes 101
        // and is refused.
        assertEquals("100", type(capped, "10", "0"));
        assertEquals("10", type(capped, "10", "1"));
        assertEquals("100.", type(capped, "100", "."));
        assertEquals("100.0", type(capped, "100.", "0"));
        // 100.1 would pass the cap of 100, while 100.0 equals it, so only the 0 is kept.
        assertEquals("100.", type(capped, "100.", "1"));

        // setPointerLength returns the filter itself, so it chains onto the constructor; here it
        // allows one decimal.
        CashierInputFilter oneDecimal = new CashierInputFilter().setPointerLength(1);
        // With one decimal allowed, a second digit after 5.5 is refused.
        assertEquals("5.5", type(oneDecimal, "5.5", "5"));
    }

    @Test
    public void deletionIsAlwaysAllowed() {
        CashierInputFilter filter = new CashierInputFilter(10);
        SpannableStringBuilder dest = new SpannableStringBuilder("9.99");
        // An empty source over the range 3 to 4 deletes the last 9 of 9.99, and the null return
        // keeps that deletion.
        assertEquals(null, filter.filter("", 0, 0, dest, 3, 4));
    }
}
