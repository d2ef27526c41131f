package app.lockscreen;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

/**
 * Sets a loaded Drawable as the layout background, unscaled by the view size.
 */
public final class DrawableTarget extends imagetarget.BaseImageTarget {
    public final RelativeLayout targetLayout;

    public DrawableTarget(RelativeLayout targetLayout) {
        this.targetLayout = targetLayout;
    }

    @Override
    public final void onPrepareLoad(imagetarget.SizeReadyListener target) {

    }

    /**
     * Always reports the source's own size, never the view's. The target must be an ImageRequest,
     * or the cast throws.
     */
    @Override
    public final void requestOriginalSize(imagetarget.SizeReadyListener target) {
        // Integer.MIN_VALUE requests the original image size
        int sizeOriginal = Integer.MIN_VALUE;
        // If the sentinel fails validation, this throws before onSizeReady runs.
        if (!imageutil.DimensionUtils.isValidDimensions(sizeOriginal, sizeOriginal)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: "
                    + "-2147483648" + " and height: " + "-2147483648" + ", either provide dimensions in the constructor or call override()");
        }
        ((imagerequest.ImageRequest) target).onSizeReady(sizeOriginal, sizeOriginal);
    }

    @Override
    public final void showDrawable(Object resource) {
        // The resource must be a Drawable; other types throw ClassCastException.
        Drawable drawablePic = (Drawable) resource;

        targetLayout.setBackground(drawablePic);
    }
}
