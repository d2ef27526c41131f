package databinding;

import android.view.View;
import android.widget.CheckBox;

import com.welrovan.iphonex.ios.lockscreen.R;

/**
 * The wallpaper screen's views (activity_app_wallpaper) that its click listener reads.
 */
public final class WallpaperBinding {
    public final CheckBox applyCheckBox;
    public final View applyButton;

    public WallpaperBinding(View root) {
        this.applyCheckBox = root.findViewById(R.id.applyCheckBox);
        this.applyButton = root.findViewById(R.id.applyButton);
    }
}
