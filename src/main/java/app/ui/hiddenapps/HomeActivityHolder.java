package app.ui.hiddenapps;

import android.view.View;

import app.slidepanel.ItemType;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

/**
 * The home panel's listener: while the panel is pulled or open its pages show over their
 * wallpaper; once closed they are hidden again and the next pull chooses the panel anew.
 */
public final class HomeActivityHolder implements CustomPanelLayout.PanelSlideListener {
    public final HomeMainActivity activity;

    public HomeActivityHolder(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onPanelStateChanged(View panel, ItemType previousState, ItemType newState) {
        switch (ItemTypeSwitchMap.$EnumSwitchMapping$0[newState.ordinal()]) {
            case 1:
            case 2:
                HomeMainActivity.applyControlCenterVisibility(activity, true);
                break;
            case 3:
                activity.needsSwipeInfo = true;
                HomeMainActivity.applyControlCenterVisibility(activity, false);
                break;
            default:
        }
    }
}
