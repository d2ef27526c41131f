/*
 * Image-loading target that sets a received Drawable as a RelativeLayout's background. When asked
 * for a size, it asks for the image at its original dimensions. No size request is kept, so
 * dropping one does nothing.
 */
package app.lockscreen;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public final class DrawableTarget extends imagetarget.BaseImageTarget {
    public final RelativeLayout targetLayout;

    public DrawableTarget(RelativeLayout targetLayout) {
        this.targetLayout = targetLayout;
    }

    @Override
    public final void onSizeRequestDropped(SizeReadyCallback target) {

    }

    /**
     * Always reports the source's own size, never the view's.
     */
    @Override
    public final void requestOriginalSize(SizeReadyCallback target) {
        // Integer.MIN_VALUE requests the original image size
        int sizeOriginal = Integer.MIN_VALUE;
        // Glide's isValidDimensions accepts Integer.MIN_VALUE, which is Target.SIZE_ORIGINAL, so
        // this check passes and onSizeReady below runs.
        if (!Util.isValidDimensions(sizeOriginal, sizeOriginal)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: "
                    + "-2147483648" + " and height: " + "-2147483648" + ", either provide dimensions in the constructor or call override()");
        }
        target.onSizeReady(sizeOriginal, sizeOriginal);
    }

    @Override
    public final void showDrawable(Object resource) {
        // The cast throws ClassCastException if the loader delivers anything but a Drawable.
        Drawable drawablePic = (Drawable) resource;

        targetLayout.setBackground(drawablePic);
    }
}
