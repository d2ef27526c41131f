package util;

import android.graphics.Color;

/** Colour helpers (androidx ColorUtils). */
public final class ColorUtils {
    /** Relative luminance, 0 for black to 1 for white. */
    public static double luminance(int color) {
        return Color.luminance(color);
    }
}
