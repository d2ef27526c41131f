/*
 * Holds only compile-time String and int constants. The P_ keys come in three blank-line groups
 * (application, ads details and in-house ads), and each group is led by its _PARAMS key.
 */
package app.lockscreen;

/**
 * Remote-config keys (the names in res/xml/default_remote_config.xml) and the keys of intent
 * extras and fragment arguments.
 */
public final class AdConstants {
    /**
     * The string values must match the defaults file, not the constant names. A constant may be
     * renamed, but its value may not be changed on its own.
     */
    public static final String P_APPLICATION_PARAMS = "application_params";
    public static final String P_FORCE_UPDATE = "force_update";
    public static final String P_LATEST_APP_VERSION = "latest_app_version";

    public static final String P_ADS_DETAILS_PARAMS = "ads_details_params";
    public static final String P_SHOW_ADS = "show_ads";
    public static final String P_SHOW_BANNER_ADS = "show_banner_ads";
    public static final String P_SHOW_INTERSTITIAL_ADS = "show_interstitial_ads";
    public static final String P_SHOW_NATIVE_ADS = "show_native_ads";
    public static final String P_SHOW_APP_OPEN_ADS = "show_app_open_ads";
    public static final String P_SHOW_REWARD_VIDEO_ADS = "show_reward_video_ads";
    /**
     * AdConfig.interstitialAdsFrequency, of like name, is compared with the tap count in
     * AdManager.incrementCounter. With its default of 3, the third tap resets tapCount to 0 and
     * asks for an interstitial.
     */
    public static final String P_INTERSTITIAL_ADS_FREQUENCY = "interstitial_ads_frequency";
    public static final String P_NATIVE_ADS_FREQUENCY = "native_ads_frequency";
    public static final String P_PRELOAD_INTERSTITIAL_ADS = "preload_interstitial_ads";
    public static final String P_PRELOAD_NATIVE_ADS = "preload_native_ads";
    public static final String P_PRELOAD_APP_OPEN_ADS = "preload_app_open_ads";
    public static final String P_PRELOAD_REWARD_VIDEO_ADS = "preload_reward_video_ads";
    /**
     * AdConfig's adsLoadTimeout, of like name, defaults to 10000 until the config sets it.
     */
    public static final String P_ADS_LOAD_TIMEOUT = "ads_load_timeout";
    public static final String P_ADS_SHOW_DELAY = "ads_show_delay";
    /**
     * AdManager takes the unit ids it passes to AdHelper.setAdIds from AppConfig, not from these
     * keys.
     */
    public static final String P_ADS_UNIT_ID = "ads_unit_id";
    public static final String P_BANNER_ADS_ID = "banner_ads_id";
    public static final String P_INTERSTITIAL_ADS_ID = "interstitial_ads_id";
    public static final String P_NATIVE_ADS_ID = "native_ads_id";
    public static final String P_APP_OPEN_ADS_ID = "app_open_ads_id";
    public static final String P_REWARD_VIDEO_ADS_ID = "reward_video_ads_id";
    /**
     * AdConfig keeps the three per-format ads info values as JSONArray fields and the in-house
     * info as a JSONObject, each null until set.
     */
    public static final String P_ADS_INFO = "ads_info";
    public static final String P_INTERSTITIAL_ADS_INFO = "interstitial_ads_info";
    public static final String P_BANNER_ADS_INFO = "banner_ads_info";
    public static final String P_NATIVE_ADS_INFO = "native_ads_info";

    /**
     * AdConfig's showInHouse fields, of matching names, have no initializer, so they stay false
     * until set.
     */
    public static final String P_IN_HOUSE_ADS_DETAILS_PARAMS = "in_house_ads_details_params";
    public static final String P_SHOW_IN_HOUSE_ADS = "show_in_house_ads";
    public static final String P_SHOW_IN_HOUSE_BANNER_ADS = "show_in_house_banner_ads";
    public static final String P_SHOW_IN_HOUSE_INTERSTITIAL_ADS = "show_in_house_interstitial_ads";
    public static final String P_SHOW_IN_HOUSE_NATIVE_ADS = "show_in_house_native_ads";
    public static final String P_IN_HOUSE_ADS_INFO = "in_house_ads_info";

    /** The extra AppWallpaperActivity reads into entryPoint. */
    public static final String EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT";
    /** The SettingsEntry SubSettingsActivity gets and hands on to its fragment's arguments. */
    public static final String EXTRA_SETTINGS_ENTRY = "EXTRA_SETTINGS_ENTRY";

    /** Where the settings screen's native ad sits. */
    public static final int adPosition = 0;
}
