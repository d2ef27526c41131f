package fetch;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the remote config fetch is over (whether it brought anything or not): the splash
 * moves on.
 */
public final class FetchCompletedAction implements Function0<Unit> {
    public final SplashActivity activity;

    public FetchCompletedAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.onRemoteConfigFetched();
        return Unit.INSTANCE;
    }
}
