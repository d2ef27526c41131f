package app.ui.hiddenapps;

import android.view.View;

import app.slidepanel.PanelState;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

/**
 * The home panel's listener: while the panel is pulled or open its pages show over their
 * wallpaper; once closed they are hidden again and the next pull chooses the panel anew.
 */
public final class HomePanelSlideListener implements CustomPanelLayout.PanelSlideListener {
    public final HomeMainActivity activity;

    public HomePanelSlideListener(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        switch (HomePanelSwitchMap.$EnumSwitchMapping$0[newState.ordinal()]) {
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
