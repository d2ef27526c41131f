/*
 * Process-wide state shared through static fields: app, category, dock, notification and ad lists,
 * on/off switches and ad unit ids. Other classes write these fields directly.
 * AppPreferences.readSettings fills the switches from storage, and RemoteConfigFetchListener sets
 * the update flag, the latest version and the six ad unit ids after a fetch. Any read made before
 * those calls sees the initializers shown here.
 */
package app.lockscreen;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;

import java.util.ArrayList;

public final class AppConfig {

    /**
     * A final list keeps one instance for the whole process, so every holder of a reference sees
     * later changes; a non-final list can be replaced by a new one, which leaves old references
     * pointing at the previous list.
     */
    public static final ArrayList<AppInfoModel> appList = new ArrayList<>();

    public static ArrayList<CategoryAppModel> categoryList = new ArrayList<>();

    public static ArrayList<AppInfoModel> hiddenAppList = new ArrayList<>();

    public static final ArrayList<AppInfoModel> dockApps = new ArrayList<>();

    /**
     * Raw lists take elements of any type without compiler checks, so readers must cast what they
     * take out.
     */
    public static ArrayList loadedRewardAds = new ArrayList();

    public static final ArrayList<NotificationInfoModel> notificationList = new ArrayList<>();

    public static final ArrayList inHouseAdCache = new ArrayList();

    public static ArrayList pendingNativeAds = new ArrayList();

    /**
     * The panel, hour-format and widget switches, on until AppPreferences.readSettings reads the stored ones.
     */
    public static boolean isNotificationCenterEnabled = true;
    public static boolean isControlCenterEnabled = true;
    public static boolean is12HourFormat = true;
    public static boolean isNativeEnabled = true;
    public static boolean showWidgetClock = true;
    public static boolean showWidgetBattery = true;
    public static boolean showWidgetFeaturedApps = true;

    /**
     * These flags have no initializer, so each one is false until some caller sets it.
     */
    public static boolean initialized;
    public static boolean resumeActionsPending;
    public static boolean reloadAppsOnResume;
    public static boolean swipeWallpaperOnResume;
    public static boolean isPremiumUnlocked;

    /**
     * Set from the remote application params; it stays false if the fetch or the parse fails
     * before that key is read.
     */
    public static boolean forceUpdateRequired;

    /** Set by the settings screens for HomeMainActivity: reload the apps, draw the wallpaper again. */
    public static boolean needsListReset;
    public static boolean needsApplyWallpaper;

    /**
     * Defaults to false, unlike the switches above, and readSettings also falls back to false for
     * it.
     */
    public static boolean showBatteryPercent;

    /** The server's app lists (AdConfig.moreAppsEnabled, useServerApps) and the widget page's apps. */
    public static ArrayList moreAppsList = new ArrayList();
    public static final ArrayList<AppInfoModel> featuredApps = new ArrayList<>();
    public static final ArrayList<AppInfoModel> defaultApps = new ArrayList<>();
    public static final ArrayList<AppInfoModel> localFeaturedApps = new ArrayList<>();

    /**
     * In date-format patterns hh is the 1 to 12 hour and HH the 0 to 23 hour, so 13:05 prints as
     * 01:05 here and as 13:05 below, with no AM/PM marker in either.
     */
    public static final String timeFormat12 = "hh:mm";

    public static final String timeFormat24 = "HH:mm";

    /**
     * Holds this value until RemoteConfigFetchListener reads the latest-version parameter.
     */
    public static String latestAppVersion = "1.0";

    /**
     * RemoteConfigFetchListener overwrites these one at a time, in this order. If parsing throws
     * partway through, the ids before the failure hold new values and the later ones keep their
     * previous values.
     */
    public static String appAdUnitId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String rewardAdUnitId = "YOUR_REWARD_AD_UNIT_ID";

    public static final String testAppId = "ca-app-pub-3940256099942544~3347511713";
    public static final String testBannerAdId = "ca-app-pub-3940256099942544/6300978111";
    public static final String testInterstitialAdId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testNativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static final String testAppOpenAdId = "ca-app-pub-3940256099942544/3419835294";
    public static final String testRewardAdId = "ca-app-pub-3940256099942544/5224354917";

    public static ArrayList lockScreenShortcuts = new ArrayList();

    public static ArrayList shownAdIds = new ArrayList();
    public static ArrayList clickedAdIds = new ArrayList();
    public static ArrayList pendingRemovals = new ArrayList();
}
