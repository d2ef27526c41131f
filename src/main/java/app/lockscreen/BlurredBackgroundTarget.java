/*
 * Takes a loaded bitmap and sets it as a RelativeLayout's background. When blurEnabled is set, it
 * first runs a RenderScript Gaussian blur into a new ARGB_8888 bitmap of the same size; otherwise
 * it uses the bitmap as is. The placeholder hook does nothing, so the layout keeps its old
 * background until the bitmap arrives.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.RelativeLayout;


public final class BlurredBackgroundTarget extends imagetarget.CustomBitmapTarget {
    public final boolean blurEnabled;
    public final Context appContext;
    public final RelativeLayout targetLayout;

    public BlurredBackgroundTarget(boolean blurEnabled, Context appContext, RelativeLayout targetLayout) {
        this.blurEnabled = blurEnabled;
        this.appContext = appContext;
        this.targetLayout = targetLayout;
    }

    @Override
    public final void applyPlaceholder(Drawable placeholder) {

    }

    @Override
    public final void applyBlurredBackground(Object resource) {
        // The cast throws ClassCastException if the loader delivers anything but a Bitmap.
        Bitmap bitmapResource = (Bitmap) resource;

        if (blurEnabled) {

            Bitmap outBitmap = Bitmap.createBitmap(bitmapResource.getWidth(), bitmapResource.getHeight(), Bitmap.Config.ARGB_8888);
            RenderScript rs = RenderScript.create(appContext);
            // U8_4 is the element for four 8-bit channels, which matches the ARGB_8888 output
            // bitmap.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, bitmapResource);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
            // 25 is the largest radius ScriptIntrinsicBlur accepts; a larger value throws.
            float radius = 25f;
            theIntrinsic.setRadius(radius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // Until copyTo runs, outBitmap is still blank; this writes the blurred pixels back
            // into it.
            tmpOut.copyTo(outBitmap);

            // Each call creates its own RenderScript context and frees it here, after the copy has
            // finished.
            rs.destroy();

            targetLayout.setBackground(new BitmapDrawable(appContext.getResources(), outBitmap));
            // An alpha of 245 out of 255 makes the blurred background very slightly see-through.
            targetLayout.getBackground().setAlpha(245);
        } else {

            targetLayout.setBackground(new BitmapDrawable(appContext.getResources(), bitmapResource));
        }
    }
}
