/*
 * Looks up the splash layout's background and title views once from a root view, so callers read
 * them as fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The splash screen's views (activity_splash), for SplashActivity and SubSplashActivity.
 */
public final class SplashBinding {
    public final View backgroundView;
    public final TextView titleView;

    /**
     * root must be the inflated splash layout; findViewById returns null for an id it lacks.
     */
    public SplashBinding(View root) {
        this.backgroundView = root.findViewById(com.welrovan.iphonex.ios.lockscreen.R.id.backgroundView);
        this.titleView = root.findViewById(com.welrovan.iphonex.ios.lockscreen.R.id.titleView);
    }
}
