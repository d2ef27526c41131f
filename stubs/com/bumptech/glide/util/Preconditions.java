// Stand-in for com.bumptech.glide.util.Preconditions (Glide): argument checks.
package com.bumptech.glide.util;

/**
 * Only checkNotNull; Glide's checkArgument is absent.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
