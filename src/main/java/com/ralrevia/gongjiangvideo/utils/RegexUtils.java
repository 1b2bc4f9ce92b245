/*
 * Checks whole strings against fixed patterns for phone numbers, passwords and digit strings.
 */
package com.ralrevia.gongjiangvideo.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** Mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /** Password: 6 to 20 characters. */
    private static final Pattern PSW = Pattern.compile("^.{6,20}$");
    /** Digits only. */
    private static final Pattern INTEGER = Pattern.compile("^\\d+$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isPsw(CharSequence input) {
        return matches(PSW, input);
    }

    public static boolean isInteger(CharSequence input) {
        return matches(INTEGER, input);
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        // Null input gives false rather than an exception. matches() needs the whole input to
        // match, so "13812345678" passes the mobile check and "12812345678" fails at its second
        // digit.
        return input != null && pattern.matcher(input).matches();
    }
}
