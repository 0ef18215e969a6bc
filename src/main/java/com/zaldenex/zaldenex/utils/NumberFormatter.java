/*
 * Static converters from positive integers to spreadsheet-style letter names and Roman numerals;
 * zero or a negative number gives an empty string.
 */
package com.zaldenex.zaldenex.utils;

/**
 * Writes list item numbers as letters (1 = A, 26 = Z, 27 = AA) or Roman numerals (4 = IV).
 */
public class NumberFormatter {

    private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] ROMAN_NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    public static String asAlphabet(int number) {
        StringBuilder letters = new StringBuilder();
        // Bijective base 26: 28 gives B, then (28 - 1) / 26 = 1 gives A, so the result is AB.
        for (int n = number; n > 0; n = (n - 1) / 26) {
            letters.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return letters.toString();
    }

    public static String asRoman(int number) {
        StringBuilder numeral = new StringBuilder();
        int rest = number;
        for (int i = 0; i < ROMAN_VALUES.length; i++) {
            // Greedy from the largest value down: 1994 takes M, CM, XC and IV, giving MCMXCIV.
            for (; rest >= ROMAN_VALUES[i]; rest -= ROMAN_VALUES[i]) {
                numeral.append(ROMAN_NUMERALS[i]);
            }
        }
        return numeral.toString();
    }
}
