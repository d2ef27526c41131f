/*
 * Holds the home screen status bar's views, found elsewhere and passed in whole, so callers reach
 * each indicator as a typed field instead of searching the layout again.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

/** The home screen's own status bar (the include loutMainStatusBar). */
public final class StatusBarBinding {
    /**
     * Kept apart from loutMainStatusBar; the constructor stores every argument as given and checks
     * none for null or for being the same view.
     */
    public final RelativeLayout root;
    public final ImageView imgAirplaneMode;
    public final ImageView imgBattery;
    public final ImageView imgBluetooth;
    public final ImageView imgCellularNetwork;
    public final ImageView imgWifi;
    public final RelativeLayout loutMainStatusBar;
    /**
     * The percentage text beside imgBattery.
     */
    public final TextView txtBatteryPercent;
    /**
     * A TextClock formats and refreshes the time by itself, so nothing here has to tick it.
     */
    public final TextClock txtClock;

    public StatusBarBinding(RelativeLayout root, ImageView imgAirplaneMode, ImageView imgBattery, ImageView imgBluetooth,
            ImageView imgCellularNetwork, ImageView imgWifi, RelativeLayout loutMainStatusBar,
            TextView txtBatteryPercent, TextClock txtClock) {
        this.root = root;
        this.imgAirplaneMode = imgAirplaneMode;
        this.imgBattery = imgBattery;
        this.imgBluetooth = imgBluetooth;
        this.imgCellularNetwork = imgCellularNetwork;
        this.imgWifi = imgWifi;
        this.loutMainStatusBar = loutMainStatusBar;
        this.txtBatteryPercent = txtBatteryPercent;
        this.txtClock = txtClock;
    }
}
