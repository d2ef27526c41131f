package com.bumptech.glide;

import org.jsoup.internal.Normalizer;

/**
 * Header-name normalising, as jsoup does it.
 */
public final class f_2 {
    private f_2() {
    }

    /** The name in lower case (locale-independent). */
    public static String H(String name) {
        return Normalizer.lowerCase(name);
    }
}
