package ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ad settings as the remote config sets them (RemoteConfigFetchListener); the defaults stand
 * until then. Nothing here marks the app as paid.
 */
public final class AdConfig {
    // Read as a leftover; it gates nothing.
    public static boolean adsEnabled = true;

    public static boolean isInitialized;

    public static boolean showAds = true;
    public static boolean showBannerAds = true;
    public static boolean showInterstitialAds = true;
    public static boolean showNativeAds = true;
    public static boolean showRewardVideoAds;
    public static boolean preloadInterstitialAds;
    public static boolean preloadNativeAds;
    public static boolean showInHouseAds;
    public static boolean showInHouseBannerAds;
    public static boolean showInHouseInterstitialAds;
    public static boolean showInHouseNativeAds;

    public static int interstitialAdsFrequency = 3;
    public static int nativeAdsFrequency = 1;
    public static long adsLoadTimeout = 10000;
    public static long adsShowDelay;

    public static JSONArray interstitialAdsInfo;
    public static JSONArray bannerAdsInfo;
    public static JSONArray nativeAdsInfo;
    public static JSONObject inHouseAdsInfo;

    /** Whether the settings and widget pages show the server's app lists. */
    public static boolean moreAppsEnabled = true;
    public static boolean useServerApps = true;

    /** The tap counter that paces interstitials, and the value it is reset to. */
    public static final int initialTapCount = 0;
    public static int tapCount = initialTapCount;
}
