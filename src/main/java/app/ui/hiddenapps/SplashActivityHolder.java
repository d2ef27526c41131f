/*
 * Holds a reference to a SplashActivity in one final field set at construction, with no behaviour
 * of its own.
 */
package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.SplashActivity;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
