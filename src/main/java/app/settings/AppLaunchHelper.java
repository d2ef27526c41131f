package app.settings;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdHelper2;
import app.lockscreen.AppConfig;
import icons.IconNames;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens an app tapped in the app library, choosing one of the three launch paths below.
 */
public final class AppLaunchHelper {

    public final AppLibraryFragment appLibraryFragment;

    public AppLaunchHelper(AppLibraryFragment appLibraryFragment) {
        this.appLibraryFragment = appLibraryFragment;
    }

    public final void openApp(AppInfoModel appModel) {
        AppLibraryFragment main = appLibraryFragment;
        int num = AppLibraryFragment.DEFAULT_POSITION;
        main.getClass();
        try {
            // A fragment with no activity ignores the tap.
            if (main.getActivity() != null) {
                ArrayList pendingBlurBitmaps = AppConfig.pendingBlurBitmaps;
                if (!AppUtils.isEmpty(appModel.iconUri) && StringUtils.contains(appModel.iconUri, IconNames.get(20))) {
                    FragmentActivity requireActivity = main.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.openStorePage(requireActivity, appModel.packageName);
                } else if (AppUtils.isEmpty(appModel.packageName) || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") || StringUtils.contains(appModel.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    // Package names are matched by substring, so any package whose name contains
                    // one of the three settings names opens this way. 3001 is the request code a
                    // result handler must check.
                    Intent settingsIntent = AppUtils.getSettingsIntent(main.getActivity(), appModel);
                    if (settingsIntent != null) {
                        main.requireActivity().startActivityForResult(settingsIntent, 3001);
                    }
                } else {
                    // The counter advances only for ordinary app launches, not for the other two
                    // paths.
                    boolean adsEnabled = AdConfig.adsEnabled;
                    AdHelper2.incrementCounter();
                    main.getActivity();
                    Intent launchIntent = AppUtils.getLaunchIntent(appModel.packageName);
                    // A null launch intent does nothing.
                    if (launchIntent != null) {
                        main.requireActivity().startActivity(launchIntent);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during launch is printed and swallowed, so a failed launch never
            // reaches the caller.
            e.printStackTrace();
        }
    }
}
