package imageutil;

import com.bumptech.glide.util.Util;

/**
 * Size checks for image targets.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * True when both sizes are positive or Target.SIZE_ORIGINAL.
     */
    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
