package app.callbacks;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;

/** Told when the apps (or their genres) are loaded: AppLoader's and GenreFetchTask's callback. */
public interface AppsLoadCallback {
    void onAppsLoaded(ArrayList<AppInfoModel> list);
}
