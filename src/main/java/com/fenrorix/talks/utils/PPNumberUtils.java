/*
 * Formats counts as short labels, switching to thousands from 1000 upward.
 */
package com.fenrorix.talks.utils;

import java.math.BigDecimal;

/**
 * Number labels.
 */
public class PPNumberUtils {

    /**
     * A compact count: below 1000 as it is, else in thousands with at most one decimal, e.g. 999
     * gives "999", 1500 "1.5k" and 12000 "12k".
     */
    public static String getFormatKString(int num) {
        if (Math.abs(num) < 1000) {
            return String.valueOf(num);
        }
        // ROUND_DOWN cuts toward zero, so 1999 gives "1.9k" and -1500 gives "-1.5k". toPlainString
        // keeps 10000 as "10k" rather than exponent form after the zeros are stripped.
        return new BigDecimal(num).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros().toPlainString() + "k";
    }
}
