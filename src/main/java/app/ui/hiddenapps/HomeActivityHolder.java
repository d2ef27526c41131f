package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

/**
 * Only keeps a reference to the home activity and adds no behaviour.
 */
public final class HomeActivityHolder implements CustomPanelLayout.PanelSlideListener {
    public final HomeMainActivity activity;

    public HomeActivityHolder(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }
}
