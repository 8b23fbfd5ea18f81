/*
 * Picks the largest unit that the absolute value reaches, divides by it and formats to at most two
 * decimals. It then puts the sign in front and the localized unit word after.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;

import com.app.EdugorillaTest1.R;

import java.text.DecimalFormat;

/**
 * Writes a large count the way Indian readers say it, e.g. 2500000 as "25 Lakh" and 13000000 as
 * "1.3 Crore"; counts below a thousand stay plain numbers.
 */
public class NumtoEngConvert {

    private static final long THOUSAND = 1_000L;
    private static final long LAKH = 100_000L;
    private static final long CRORE = 10_000_000L;

    public static String convert(int number, Context context) {
        // Widening to long before abs keeps Integer.MIN_VALUE positive; abs on that int would stay
        // negative.
        long value = Math.abs((long) number);
        String sign = number < 0 ? "-" : "";
        // "#.##" drops trailing zeros and rounds half-even, so 1234 gives "1.23" thousand and 2000
        // gives "2" thousand.
        DecimalFormat format = new DecimalFormat("#.##");
        if (value >= CRORE) {
            return sign + format.format((double) value / CRORE) + " " + context.getString(R.string.number_word_crore);
        } else if (value >= LAKH) {
            return sign + format.format((double) value / LAKH) + " " + context.getString(R.string.number_word_lakh);
        } else if (value >= THOUSAND) {
            return sign + format.format((double) value / THOUSAND) + " " + context.getString(R.string.number_word_thousand);
        }
        // Values under a thousand, negatives included, are printed unchanged, for example -999.
        return String.valueOf(number);
    }
}
