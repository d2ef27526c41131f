/*
 * Receives a loaded bitmap and shows it on one of three targets, chosen by mode. For modes 0 and 1
 * the target is a splash activity: its background view gets the bitmap as a drawable and its title
 * text turns white. For any other mode the target is a wallpaper list item, whose image view shows
 * the bitmap directly. The caller pairs target and mode at construction, and both fields are
 * final, so one instance serves one target. onResourceReady hands every bitmap to applyBitmap,
 * which does the mode-specific work.
 */
package app.ui.hiddenapps;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SplashActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSplashActivity;

import adapters.WallpaperViewHolder;
import databinding.SplashBinding;
import kotlin.jvm.internal.Intrinsics;
import target.CustomBitmapTarget;

public final class BackgroundBitmapTarget extends CustomBitmapTarget {
    /**
     * Picks the branch in applyBitmap and so the type that target is cast to: 0 is SplashActivity,
     * 1 is SubSplashActivity, and anything else is WallpaperViewHolder. A mismatched pair fails
     * with ClassCastException on the first bitmap.
     */
    public final int mode;
    public final Object target;

    public BackgroundBitmapTarget(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Leaves the view untouched when the load is cleared, so whatever bitmap was applied stays
     * shown.
     */
    @Override // target.CustomBitmapTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // target.CustomBitmapTarget
    public final void onResourceReady(Object resource) {
        // All three branches do the same thing. The resource must be a Bitmap, and any other type
        // fails on the cast.
        switch (this.mode) {
            case 0:
                applyBitmap((Bitmap) resource);
                return;
            case 1:
                applyBitmap((Bitmap) resource);
                return;
            default:
                applyBitmap((Bitmap) resource);
                return;
        }
    }

    public final void applyBitmap(Bitmap bitmap) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                // Passing the activity's resources gives the drawable the screen's density for
                // scaling.
                Drawable bitmapDrawable = new BitmapDrawable(splashActivity.getResources(), bitmap);
                SplashBinding splashBinding = splashActivity.binding;
                // binding is read again before each use. When it is null, Kotlin's
                // uninitialized-property exception for "binding" is thrown, and nothing after it
                // runs. A null at the second read leaves the background already set but the title
                // colour unchanged.
                if (splashBinding != null) {
                    splashBinding.backgroundView.setBackground(bitmapDrawable);
                    SplashBinding splashBinding2 = splashActivity.binding;
                    if (splashBinding2 != null) {
                        splashBinding2.titleView.setTextColor(splashActivity.getResources().getColor(R.color.white));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                SubSplashActivity subSplashActivity = (SubSplashActivity) target;
                Drawable bitmapDrawable2 = new BitmapDrawable(subSplashActivity.getResources(), bitmap);
                SplashBinding splashBinding3 = subSplashActivity.binding;
                if (splashBinding3 != null) {
                    splashBinding3.backgroundView.setBackground(bitmapDrawable2);
                    SplashBinding splashBinding4 = subSplashActivity.binding;
                    if (splashBinding4 != null) {
                        splashBinding4.titleView.setTextColor(subSplashActivity.getResources().getColor(R.color.white));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The wallpaper cell gets the raw bitmap through setImageBitmap, and no text colour
            // changes.
            default: {
                ((WallpaperViewHolder) target).wallpaperView.setImageBitmap(bitmap);
                return;
            }
        }
    }
}
