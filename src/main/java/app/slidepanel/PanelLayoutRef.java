/*
 * Wraps one CustomPanelLayout in a final field, fixed at construction, to pass along.
 */
package app.slidepanel;

import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

public final class PanelLayoutRef {
    public final CustomPanelLayout layout;

    public PanelLayoutRef(CustomPanelLayout layout) {
        this.layout = layout;
    }

}
