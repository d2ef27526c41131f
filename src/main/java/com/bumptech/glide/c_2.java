package com.bumptech.glide;

import org.jsoup.helper.Validate;

/**
 * Argument checks, as jsoup's Validate makes them: each throws an IllegalArgumentException
 * (jsoup's ValidationException) when the check fails.
 */
public final class c_2 {
    private c_2() {
    }

    /** isTrue */
    public static void n(boolean value) {
        Validate.isTrue(value);
    }

    /** notNull */
    public static void r(Object object) {
        Validate.notNull(object);
    }

    /** notEmpty, with the message given */
    public static void s(String string, String message) {
        Validate.notEmpty(string, message);
    }
}
