package app.lockscreen;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;

import java.util.ArrayList;

/**
 * Process-wide state held in mutable static fields. Nothing here is synchronized.
 */
public final class AppConfig {

    public static final ArrayList<AppInfoModel> pendingBlurBitmaps = new ArrayList<>();

    public static ArrayList<CategoryAppModel> loadedInterstitialAds = new ArrayList<>();

    public static ArrayList<AppInfoModel> loadedBannerAds = new ArrayList<>();

    public static final ArrayList<AppInfoModel> nativeAdCache = new ArrayList<>();

    public static ArrayList loadedRewardAds = new ArrayList();

    public static final ArrayList<NotificationInfoModel> appOpenAdCache = new ArrayList<>();

    public static final ArrayList inHouseAdCache = new ArrayList();

    public static ArrayList pendingNativeAds = new ArrayList();

    /**
     * Local defaults. RemoteConfigFetchListener writes the matching AdConfig flags, not these.
     */
    public static boolean isAdsEnabled = true;
    public static boolean isBannerEnabled = true;
    public static boolean isInterstitialEnabled = true;
    public static boolean isNativeEnabled = true;
    public static boolean isAppOpenEnabled = true;
    public static boolean isRewardEnabled = true;
    public static boolean isInHouseEnabled = true;

    public static boolean initialized;
    public static boolean isAdLoaded;
    public static boolean isAdShowing;
    public static boolean isInterstitialShowing;
    public static boolean isPremiumUnlocked;

    public static boolean forceUpdateRequired;

    /** Set by the settings screens for HomeMainActivity: reload the apps, draw the wallpaper again. */
    public static boolean needsListReset;
    public static boolean needsApplyWallpaper;

    public static boolean showBatteryPercent;

    /** The server's app lists (AdConfig.moreAppsEnabled, useServerApps) and the widget page's apps. */
    public static ArrayList moreAppsList = new ArrayList();
    public static final ArrayList<AppInfoModel> featuredApps = new ArrayList<>();
    public static final ArrayList<AppInfoModel> defaultApps = new ArrayList<>();
    public static final ArrayList<AppInfoModel> localFeaturedApps = new ArrayList<>();

    /**
     * hh is 12-hour with no AM/PM marker; HH below is 24-hour.
     */
    public static final String timeFormat12 = "hh:mm";

    public static final String timeFormat24 = "HH:mm";

    /**
     * RemoteConfigFetchListener overwrites this once the app params parse.
     */
    public static String latestAppVersion = "1.0";

    /**
     * These placeholders hold until RemoteConfigFetchListener reaches each assignment. A parse
     * failure earlier leaves the remaining ones unchanged.
     */
    public static String appAdUnitId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String rewardAdUnitId = "YOUR_REWARD_AD_UNIT_ID";

    /**
     * Fixed values kept apart from the remote-configured unit IDs above.
     */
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
