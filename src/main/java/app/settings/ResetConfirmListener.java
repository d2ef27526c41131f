/*
 * Handles the Yes button of the reset confirmation dialog built by SettingsClickListener: the
 * dialog is dismissed, an empty category list is stored through AppUtils, and the app list is
 * reloaded with the hosting activity. The reload runs after the store, so it works from the
 * emptied categories.
 */
package app.settings;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.lockscreen.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final AppSettingsFragment fragment;

    public ResetConfirmListener(AppSettingsFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (dialog != null) {
            dialog.dismiss();
        }

        // categoryList is replaced by a new empty list, so the calls below receive an
        // empty list.
        ArrayList categories = AppConfig.appList;
        categories = new ArrayList<>();
        AppConfig.categoryList = categories;
        AppConfig.categoryList.clear();

        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.storeCategoryAppList(fragment.getActivity(), AppConfig.categoryList);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // Yes is pressed, and nothing here catches it.
        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.reloadApps(true, fragment.requireActivity());
    }
}
