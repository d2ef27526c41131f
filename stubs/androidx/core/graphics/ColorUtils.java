// Stand-in for androidx.core.graphics.ColorUtils (AndroidX Core): colour helpers over the platform calls.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static double calculateLuminance(int color) {
        return Color.luminance(color);
    }
}
