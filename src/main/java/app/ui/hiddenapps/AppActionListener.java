package app.ui.hiddenapps;

import android.content.Intent;
import android.net.Uri;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import app.settings.AppListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a home page does with an icon-menu choice: 1 asks the system to uninstall the app, 2 (hide)
 * takes the app off the page and the lists, 3 (unhide) loads the apps again so it comes back.
 */
public final class AppActionListener implements Function2<Integer, AppInfoModel, Unit> {
    public final AppListFragment fragment;
    public final int kind;

    public AppActionListener(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer action, AppInfoModel app) {
        if (action == 1) {
            fragment.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)));
        } else if (action == 2) {
            AppListFragment.removeApp(fragment, app.packageName);
        } else if (action == 3 && fragment.getActivity() instanceof HomeMainActivity) {
            ((HomeMainActivity) fragment.getActivity()).showLoadingAndLoadApps();
        }
        return Unit.INSTANCE;
    }
}
