package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import java.util.ArrayList;

import app.callbacks.AppsLoadCallback;

/**
 * HomeMainActivity's callback for AppLoader; requestCode is kept but not read.
 */
public final class HomeAppsLoadedListener implements AppsLoadCallback {
    public final HomeMainActivity activity;
    public final int requestCode;

    public HomeAppsLoadedListener(HomeMainActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    /** The apps are loaded: build the pages (which closes the Loading dialog), or just close it when there are none. */
    @Override
    public void onAppsLoaded(ArrayList<AppInfoModel> list) {
        activity.runOnUiThread(() -> {
            if (list.isEmpty()) {
                activity.dismissLoadingDialog();
            } else {
                activity.setupViewPager();
            }
        });
    }
}
