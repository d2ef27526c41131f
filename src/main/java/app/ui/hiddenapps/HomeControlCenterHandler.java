/*
 * Decides, on a qualifying touch of a pull, whether the home panel shows the control center or the
 * notification list. It writes HomeMainActivity's showControlCenter and toggles the two layouts in
 * the activity's binding. All state lives in the activity: needsSwipeInfo gates the work and is
 * cleared after one decision, and binding must be set before any call made while needsSwipeInfo is
 * true. After the layouts switch, the notification fragment's list is refreshed and its empty view
 * updated.
 */
package app.ui.hiddenapps;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.NotificationFragment;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeControlCenterHandler {
    /**
     * The activity whose fields this handler reads and writes; the handler keeps no state of its
     * own.
     */
    public final HomeMainActivity activity;

    public HomeControlCenterHandler(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    /**
     * Acts only while needsSwipeInfo is set and downY is below 300. Otherwise nothing changes. showControlCenter
     * picks the layout: true shows the control center and hides notifications, false does the
     * reverse.
     */
    public final void updateControlCenterVisibility(float downY, boolean showControlCenter) {
        HomeMainActivity homeMainActivity = this.activity;
        if (homeMainActivity.needsSwipeInfo) {
            HomeBinding homeBinding = homeMainActivity.binding;
            // binding must already be set. A null binding throws even when downY would have skipped
            // the update.
            if (homeBinding != null) {
                homeBinding.panelLayout.getPanelState();
                // Example: a touch at y=120 switches the layouts. One at y=450 returns with
                // nothing changed and needsSwipeInfo still set, so a later touch in the same pull
                // can still decide.
                if (downY < 300.0f) {
                    homeMainActivity.showControlCenter = showControlCenter;
                    // The two values are joined with no separator, e.g. "IS_SHOW_CONTROL_CENTER_2
                    // >>> trueIS_FIRST_TIME >>> true", and logged at error level under the
                    // activity's tag.
                    String message = "IS_SHOW_CONTROL_CENTER_2 >>> " + homeMainActivity.showControlCenter + "IS_FIRST_TIME >>> " + homeMainActivity.needsSwipeInfo;
                    Log.e(homeMainActivity.tag, message);
                    if (homeMainActivity.showControlCenter) {
                        HomeBinding homeBinding2 = homeMainActivity.binding;
                        if (homeBinding2 != null) {
                            homeBinding2.controlCenterLayout.setVisibility(View.VISIBLE);
                            HomeBinding homeBinding3 = homeMainActivity.binding;
                            if (homeBinding3 != null) {
                                homeBinding3.notificationLayout.setVisibility(View.GONE);
                                // AppUtils.checkWriteSettings is called only when the control center is being shown.
                                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.checkWriteSettings(true, homeMainActivity);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        HomeBinding homeBinding4 = homeMainActivity.binding;
                        if (homeBinding4 != null) {
                            homeBinding4.controlCenterLayout.setVisibility(View.GONE);
                            HomeBinding homeBinding5 = homeMainActivity.binding;
                            if (homeBinding5 != null) {
                                homeBinding5.notificationLayout.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The fragment may be absent. When it is present, its adapter is refreshed and
                    // its empty view updated. Any exception there is printed and swallowed, so the
                    // layout switch already made stands.
                    NotificationFragment notificationFragment = homeMainActivity.getNotificationFragment();
                    if (notificationFragment != null) {
                        try {
                            RecyclerView.Adapter adapter = notificationFragment.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            notificationFragment.updateEmptyView();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Clearing needsSwipeInfo makes later calls return at once until the panel
                    // closes again (HomePanelSlideListener sets it back), so each pull chooses once.
                    if (homeMainActivity.needsSwipeInfo) {
                        homeMainActivity.needsSwipeInfo = false;
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only when needsSwipeInfo is true and binding is null. With needsSwipeInfo
            // false, the method returns without reading binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
