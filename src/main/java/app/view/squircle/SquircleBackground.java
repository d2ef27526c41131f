/*
 * Keeps the background bitmap in a view's SquircleStyle in step with a drawable, then asks the
 * view to redraw.
 */
package app.view.squircle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SquircleBackground {
    public final Context context;
    public final View view;
    public final SquircleStyle config;

    /**
     * context and view must be non-null; config is stored without a check.
     */
    public SquircleBackground(Context context, View view, SquircleStyle config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
        this.config = config;
    }

    /**
     * A null drawable clears the bitmap; otherwise AppUtils.drawableToBitmap converts it.
     * invalidate() follows so that the next draw uses the new value.
     */
    public final void updateBitmap(Drawable drawable) {
        this.config.backgroundBitmap = drawable != null ? com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.drawableToBitmap(drawable) : null;
        this.view.invalidate();
    }
}
