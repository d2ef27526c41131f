/*
 * Holds the settings page's views: the root, a native ad container with its shimmer placeholder,
 * the setting rows, a card list and the battery-percent switch. Each one is passed once to the
 * constructor and kept in a final field. Nothing here reads or changes a view; callers attach
 * listeners and values through these references.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.card.MaterialCardView;

/** The views of fragment_app_settings (the launcher settings). */
public final class SettingsBinding {
    public final LinearLayout root;
    /**
     * adViewNativeContainer2, cardAdsLout2 and shimmerViewAds2 belong to the ad area, apart from
     * the setting rows.
     */
    public final FrameLayout adViewNativeContainer2;
    public final LinearLayout cardAdsLout2;
    public final MaterialCardView cardSpinTheWheel;
    public final LinearLayout loutAppWidgets;
    public final RelativeLayout loutBatteryPercent;
    public final LinearLayout loutContactUs;
    public final LinearLayout loutDefaultLauncher;
    public final LinearLayout loutHiddenApps;
    /**
     * Unlike the other lout fields, this one is a MaterialCardView, so card methods work on it
     * directly.
     */
    public final MaterialCardView loutMoreApps;
    public final LinearLayout loutNotificationControlCenter;
    public final LinearLayout loutPrivacyPolicy;
    public final LinearLayout loutRateUs;
    public final LinearLayout loutResetLauncher;
    public final LinearLayout loutShare;
    public final LinearLayout loutTimeFormat;
    public final LinearLayout loutWallpaper;
    public final RecyclerView rvMoreAppsAdsList;
    public final ShimmerFrameLayout shimmerViewAds2;
    /**
     * This is a SwitchView from the switchbutton library, not a framework switch, so its API is
     * that library's.
     */
    public final SwitchView switchBatteryPercent;

    /**
     * Takes nineteen views after root, in alphabetical order of their ids. Most are LinearLayout,
     * so swapping two of them compiles but binds each row to the wrong field.
     */
    public SettingsBinding(LinearLayout root, FrameLayout adViewNativeContainer2, LinearLayout cardAdsLout2,
            MaterialCardView cardSpinTheWheel, LinearLayout loutAppWidgets, RelativeLayout loutBatteryPercent,
            LinearLayout loutContactUs, LinearLayout loutDefaultLauncher, LinearLayout loutHiddenApps,
            MaterialCardView loutMoreApps, LinearLayout loutNotificationControlCenter, LinearLayout loutPrivacyPolicy,
            LinearLayout loutRateUs, LinearLayout loutResetLauncher, LinearLayout loutShare, LinearLayout loutTimeFormat,
            LinearLayout loutWallpaper, RecyclerView rvMoreAppsAdsList, ShimmerFrameLayout shimmerViewAds2,
            SwitchView switchBatteryPercent) {
        this.root = root;
        this.adViewNativeContainer2 = adViewNativeContainer2;
        this.cardAdsLout2 = cardAdsLout2;
        this.cardSpinTheWheel = cardSpinTheWheel;
        this.loutAppWidgets = loutAppWidgets;
        this.loutBatteryPercent = loutBatteryPercent;
        this.loutContactUs = loutContactUs;
        this.loutDefaultLauncher = loutDefaultLauncher;
        this.loutHiddenApps = loutHiddenApps;
        this.loutMoreApps = loutMoreApps;
        this.loutNotificationControlCenter = loutNotificationControlCenter;
        this.loutPrivacyPolicy = loutPrivacyPolicy;
        this.loutRateUs = loutRateUs;
        this.loutResetLauncher = loutResetLauncher;
        this.loutShare = loutShare;
        this.loutTimeFormat = loutTimeFormat;
        this.loutWallpaper = loutWallpaper;
        this.rvMoreAppsAdsList = rvMoreAppsAdsList;
        this.shimmerViewAds2 = shimmerViewAds2;
        this.switchBatteryPercent = switchBatteryPercent;
    }
}
