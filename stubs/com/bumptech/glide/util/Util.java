// Stand-in for com.bumptech.glide.util.Util (Glide): size checks.
package com.bumptech.glide.util;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;

public final class Util {
    private Util() {
    }

    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimen) {
        return dimen > 0 || dimen == Target.SIZE_ORIGINAL;
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        // Glide's fallback to height times row bytes is absent here.
        return bitmap.getAllocationByteCount();
    }
}
