/*
 * Holds the views of either of two layouts in one type, and the constructor used decides which
 * layout's fields are filled. Only root is final and set by both constructors. Every other field
 * stays null unless its own constructor assigns it, so code built on one layout must not read the
 * other layout's fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welrovan.iphonex.ios.lockscreen.ui.appwidget.WidgetClock;

/**
 * The one AppWidgetBinding: the widget page's views (fragment_app_widget, AppWidgetFragment) or
 * the widget and panel settings' views (fragment_sub_settings, SubSettingsFragment and
 * SwitchToggleListener); each constructor fills its own layout's fields.
 */
public final class AppWidgetBinding {
    public final LinearLayout root;
    /**
     * Set only by the widget-page constructor; a settings binding leaves these fields null.
     */
    public ProgressBar batteryProgressBar;
    public MaterialCardView cardSpinTheWheel;
    public ImageView imgAppIcon;
    public LinearLayout loutFeaturedApps;
    public LinearLayout rLoutAppLogo;
    public RelativeLayout rLoutBatteryPage;
    public RelativeLayout rLoutClock;
    public RecyclerView rvDefaultAppsWidgetList;
    public RecyclerView rvFeaturedList;
    public TextView txtBatteryPercent;
    public WidgetClock widgetClock;
    /**
     * Set only by the settings constructor; a widget-page binding leaves these fields null.
     */
    public LinearLayout loutMainNotificationControl;
    public LinearLayout loutMainTimeFormat;
    public LinearLayout loutMainWidget;
    public RadioButton rbHour12;
    public RadioButton rbHour24;
    public RadioGroup rgTimeFormat;
    /**
     * These switches are typed only as View, so switch-specific methods need a cast at the call
     * site.
     */
    public View switchControlCenter;
    public View switchNotificationCenter;
    public View switchWidgetBattery;
    public View switchWidgetClock;
    public View switchWidgetFeaturedApps;

    /**
     * Widget-page form: takes the eleven widget views after root, in field order.
     */
    public AppWidgetBinding(LinearLayout root, ProgressBar batteryProgressBar, MaterialCardView cardSpinTheWheel,
            ImageView imgAppIcon, LinearLayout loutFeaturedApps, LinearLayout rLoutAppLogo,
            RelativeLayout rLoutBatteryPage, RelativeLayout rLoutClock, RecyclerView rvDefaultAppsWidgetList,
            RecyclerView rvFeaturedList, TextView txtBatteryPercent, WidgetClock widgetClock) {
        this.root = root;
        this.batteryProgressBar = batteryProgressBar;
        this.cardSpinTheWheel = cardSpinTheWheel;
        this.imgAppIcon = imgAppIcon;
        this.loutFeaturedApps = loutFeaturedApps;
        this.rLoutAppLogo = rLoutAppLogo;
        this.rLoutBatteryPage = rLoutBatteryPage;
        this.rLoutClock = rLoutClock;
        this.rvDefaultAppsWidgetList = rvDefaultAppsWidgetList;
        this.rvFeaturedList = rvFeaturedList;
        this.txtBatteryPercent = txtBatteryPercent;
        this.widgetClock = widgetClock;
    }

    /**
     * Settings form: takes the eleven settings views after root, in field order. The parameter
     * lists differ in types, so overload resolution picks the right constructor.
     */
    public AppWidgetBinding(LinearLayout root, LinearLayout loutMainNotificationControl, LinearLayout loutMainTimeFormat,
            LinearLayout loutMainWidget, RadioButton rbHour12, RadioButton rbHour24, RadioGroup rgTimeFormat,
            View switchControlCenter, View switchNotificationCenter, View switchWidgetBattery,
            View switchWidgetClock, View switchWidgetFeaturedApps) {
        this.root = root;
        this.loutMainNotificationControl = loutMainNotificationControl;
        this.loutMainTimeFormat = loutMainTimeFormat;
        this.loutMainWidget = loutMainWidget;
        this.rbHour12 = rbHour12;
        this.rbHour24 = rbHour24;
        this.rgTimeFormat = rgTimeFormat;
        this.switchControlCenter = switchControlCenter;
        this.switchNotificationCenter = switchNotificationCenter;
        this.switchWidgetBattery = switchWidgetBattery;
        this.switchWidgetClock = switchWidgetClock;
        this.switchWidgetFeaturedApps = switchWidgetFeaturedApps;
    }
}
