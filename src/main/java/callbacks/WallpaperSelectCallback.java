/*
 * Callback for the wallpaper screen's rows. It records the tapped row's order on the activity and
 * does nothing else.
 */
package callbacks;

import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The wallpaper row tap: (order, wallpaper) becomes the screen's selected position.
 */
public final class WallpaperSelectCallback implements Function2<Integer, WallpaperInfo, Unit> {
    public final AppWallpaperActivity activity;

    public WallpaperSelectCallback(AppWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer order, WallpaperInfo wallpaper) {
        // The wallpaper argument is not read; only the order is kept.
        activity.selectedPosition = order;
        return Unit.INSTANCE;
    }
}
