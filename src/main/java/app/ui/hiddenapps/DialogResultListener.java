package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import java.util.ArrayList;

import app.callbacks.AppsLoadCallback;

/**
 * Pairs a dialog with the request code it was shown for.
 */
public final class DialogResultListener implements AppsLoadCallback {
    public final HomeMainActivity dialog;
    public final int requestCode;

    public DialogResultListener(HomeMainActivity dialog, int i) {
        this.requestCode = i;
        this.dialog = dialog;
    }

    /** The apps are loaded: build the pages (which closes the Loading dialog), or just close it when there are none. */
    @Override
    public void onAppsLoaded(ArrayList<AppInfoModel> list) {
        dialog.runOnUiThread(() -> {
            if (list.isEmpty()) {
                dialog.dismissLoadingDialog();
            } else {
                dialog.setupViewPager();
            }
        });
    }
}
