/*
 * Opens an entry picked in the app library in one of three ways. If its icon URI contains the name
 * IconNames.get(20) returns, it opens the store page for the package. An empty package name or one
 * of three internal settings package names opens this app's own settings screen. Any other entry
 * starts the package's launch intent. Nothing happens once the fragment has no activity, and any
 * exception is printed and swallowed.
 */
package app.settings;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import ads.AdManager;
import icons.IconNames;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchHelper {

    public final AppLibraryFragment appLibraryFragment;

    public AppLaunchHelper(AppLibraryFragment appLibraryFragment) {
        this.appLibraryFragment = appLibraryFragment;
    }

    public final void openApp(AppInfoModel appModel) {
        AppLibraryFragment fragment = appLibraryFragment;
        fragment.getClass();
        try {
            if (fragment.getActivity() != null) {
                if (!AppUtils.isEmpty(appModel.iconUri) && StringUtils.contains(appModel.iconUri, IconNames.get(20))) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.openStorePage(activity, appModel.packageName);
                } else if (AppUtils.isEmpty(appModel.packageName) || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    Intent settingsIntent = AppUtils.getSettingsIntent(fragment.getActivity(), appModel);
                    if (settingsIntent != null) {
                        // Request code 3001 lets the activity pick out this result in
                        // onActivityResult.
                        fragment.requireActivity().startActivityForResult(settingsIntent, 3001);
                    }
                } else {
                    // Only the plain-launch branch adds to AdManager's counter.
                    AdManager.incrementCounter();
                    fragment.getActivity();
                    Intent launchIntent = AppUtils.getLaunchIntent(appModel.packageName);
                    // A null launch intent is skipped without any message.
                    if (launchIntent != null) {
                        fragment.requireActivity().startActivity(launchIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
