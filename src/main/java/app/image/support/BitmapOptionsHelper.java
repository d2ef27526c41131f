/*
 * Static helpers that set or clear color-space and config fields on a BitmapFactory.Options: the
 * preferred color space asked for before a decode, and the out color space and out config that a
 * decode fills in.
 */
package app.image.support;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsHelper {
    public static void resetPreferredColorSpace(BitmapFactory.Options options) {
            options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
            options.inPreferredColorSpace = colorSpace;
    }

    public static void resetOutColorSpace(BitmapFactory.Options options) {
            options.outColorSpace = null;
    }

    public static void resetOutConfig(BitmapFactory.Options options) {
            options.outConfig = null;
    }
}
