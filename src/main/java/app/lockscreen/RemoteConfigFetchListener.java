/*
 * Handles the end of a remote config task. It reads three JSON string parameters from the owner's
 * FirebaseRemoteConfig and copies application, ad and in-house ad settings into static fields of
 * AppConfig and AdConfig. The success path and both failure paths all call onFetchCompleted, so
 * the caller goes on whatever the outcome. The first missing key or malformed value throws: fields
 * assigned before that point keep their new values, and later fields keep their old ones.
 */
package app.lockscreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ads.AdConfig;
import fetch.FetchCompletedAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final RemoteConfigManager owner;

    public final Function0<Unit> onFetchCompleted;

    public RemoteConfigFetchListener(RemoteConfigManager owner, FetchCompletedAction onFetchCompleted) {
        this.owner = owner;
        this.onFetchCompleted = onFetchCompleted;
    }

    @Override
    public final void onComplete(Task task) {
        boolean isSuccess;

        try {
            // The task's outcome only decides whether to activate. Reading continues after a
            // failed task too, using whatever values the config already holds.
            isSuccess = task.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            this.onFetchCompleted.invoke();
            return;
        }

        FirebaseRemoteConfig firebaseConfig = this.owner.remoteConfig;

        try {
            if (isSuccess && firebaseConfig != null) {
                // fetchAndActivate returns a task that is not awaited here, so the reads below see
                // the values that are active now; newly fetched values show up only in a later
                // read.
                firebaseConfig.fetchAndActivate();
            }

            // With a null config this is null, and the JSONObject constructor below throws; the
            // catch then just reports completion.
            String appParams = firebaseConfig != null ? firebaseConfig.getString(AdConstants.P_APPLICATION_PARAMS) : null;

            JSONObject jsonAppParams = new JSONObject(appParams);

            ArrayList appConfigList = AppConfig.appList;

            // org.json getBoolean also accepts the strings true and false, ignoring case, and
            // throws for any other value.
            AppConfig.forceUpdateRequired = jsonAppParams.
                    getBoolean(AdConstants.P_FORCE_UPDATE);

            String paramValue = jsonAppParams.getString(AdConstants.P_LATEST_APP_VERSION);
            AppConfig.latestAppVersion = paramValue;

            String adParams = firebaseConfig != null ? firebaseConfig.getString(AdConstants.P_ADS_DETAILS_PARAMS) : null;

            JSONObject jsonAdParams = new JSONObject(adParams);

            AdConfig.showAds = jsonAdParams.getBoolean(AdConstants.P_SHOW_ADS);
            AdConfig.showBannerAds = jsonAdParams.getBoolean(AdConstants.P_SHOW_BANNER_ADS);
            AdConfig.showInterstitialAds = jsonAdParams.getBoolean(AdConstants.P_SHOW_INTERSTITIAL_ADS);
            AdConfig.showNativeAds = jsonAdParams.getBoolean(AdConstants.P_SHOW_NATIVE_ADS);
            // This value is not stored, but a missing or non-boolean key still throws here and
            // skips every assignment after it; the same holds for the two similar reads below.
            jsonAdParams.getBoolean(AdConstants.P_SHOW_APP_OPEN_ADS);

            AdConfig.showRewardVideoAds = jsonAdParams.getBoolean(AdConstants.P_SHOW_REWARD_VIDEO_ADS);

            // getInt also accepts numeric strings and truncates fractions, so a frequency of 3.7
            // becomes 3.
            AdConfig.interstitialAdsFrequency = jsonAdParams.getInt(AdConstants.P_INTERSTITIAL_ADS_FREQUENCY);
            AdConfig.nativeAdsFrequency = jsonAdParams.getInt(AdConstants.P_NATIVE_ADS_FREQUENCY);

            AdConfig.preloadInterstitialAds = jsonAdParams.getBoolean(AdConstants.P_PRELOAD_INTERSTITIAL_ADS);
            AdConfig.preloadNativeAds = jsonAdParams.getBoolean(AdConstants.P_PRELOAD_NATIVE_ADS);

            jsonAdParams.getBoolean(AdConstants.P_PRELOAD_APP_OPEN_ADS);

            // Read as longs; a number stored as a string, such as "1500", is accepted too.
            AdConfig.adsLoadTimeout = jsonAdParams.getLong(AdConstants.P_ADS_LOAD_TIMEOUT);
            AdConfig.adsShowDelay = jsonAdParams.getLong(AdConstants.P_ADS_SHOW_DELAY);

            jsonAdParams.getBoolean(AdConstants.P_PRELOAD_REWARD_VIDEO_ADS);

            paramValue = jsonAdParams.getString(AdConstants.P_ADS_UNIT_ID);
            AppConfig.appAdUnitId = paramValue;

            paramValue = jsonAdParams.getString(AdConstants.P_BANNER_ADS_ID);
            AppConfig.bannerAdUnitId = paramValue;

            paramValue = jsonAdParams.getString(AdConstants.P_INTERSTITIAL_ADS_ID);
            AppConfig.interstitialAdUnitId = paramValue;

            paramValue = jsonAdParams.getString(AdConstants.P_NATIVE_ADS_ID);
            AppConfig.nativeAdUnitId = paramValue;

            paramValue = jsonAdParams.getString(AdConstants.P_APP_OPEN_ADS_ID);
            AppConfig.appOpenAdUnitId = paramValue;

            paramValue = jsonAdParams.getString(AdConstants.P_REWARD_VIDEO_ADS_ID);
            AppConfig.rewardAdUnitId = paramValue;

            // getString also returns an embedded object's JSON text, so the ads info may arrive as
            // a nested object or as a string holding JSON, and both parse on the next line.
            String adsInfo = jsonAdParams.getString(AdConstants.P_ADS_INFO);

            JSONObject jsonObjectAdsInfo = new JSONObject(adsInfo);

            JSONArray jsonArrayAdsInfo = jsonObjectAdsInfo.getJSONArray(AdConstants.P_INTERSTITIAL_ADS_INFO);
            AdConfig.interstitialAdsInfo = jsonArrayAdsInfo;

            jsonArrayAdsInfo = jsonObjectAdsInfo.getJSONArray(AdConstants.P_BANNER_ADS_INFO);
            AdConfig.bannerAdsInfo = jsonArrayAdsInfo;

            jsonArrayAdsInfo = jsonObjectAdsInfo.getJSONArray(AdConstants.P_NATIVE_ADS_INFO);
            AdConfig.nativeAdsInfo = jsonArrayAdsInfo;

            // The third parameter: in-house ad switches plus an info object that is stored whole
            // in AdConfig.inHouseAdsInfo.
            String inHouseAdsDetails = firebaseConfig != null ? firebaseConfig.
                    getString(AdConstants.P_IN_HOUSE_ADS_DETAILS_PARAMS) : null;

            JSONObject jsonInHouseAdsDetailsParams = new JSONObject(inHouseAdsDetails);

            AdConfig.showInHouseAds = jsonInHouseAdsDetailsParams.
                    getBoolean(AdConstants.P_SHOW_IN_HOUSE_ADS);
            AdConfig.showInHouseBannerAds = jsonInHouseAdsDetailsParams.
                    getBoolean(AdConstants.P_SHOW_IN_HOUSE_BANNER_ADS);
            AdConfig.showInHouseInterstitialAds = jsonInHouseAdsDetailsParams.
                    getBoolean(AdConstants.P_SHOW_IN_HOUSE_INTERSTITIAL_ADS);
            AdConfig.showInHouseNativeAds = jsonInHouseAdsDetailsParams.
                    getBoolean(AdConstants.P_SHOW_IN_HOUSE_NATIVE_ADS);

            JSONObject jsonObject = jsonInHouseAdsDetailsParams.getJSONObject(AdConstants.P_IN_HOUSE_ADS_INFO);
            AdConfig.inHouseAdsInfo = jsonObject;

            // Reached only when every key above was present and had the right type.
            this.onFetchCompleted.invoke();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure still completes, and the fields assigned before the exception keep their
            // new values.
            this.onFetchCompleted.invoke();
        }
    }
}
