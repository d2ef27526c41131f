package fetch;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.SplashActivity;

import functions.Action;

/**
 * Runs when the remote config fetch is over (whether it brought anything or not): the splash
 * moves on.
 */
public final class FetchCompletedAction implements Action {
    public final SplashActivity activity;

    public FetchCompletedAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.onRemoteConfigFetched();
    }
}
