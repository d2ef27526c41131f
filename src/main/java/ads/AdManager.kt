package ads

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.lockscreen.AppConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's static entry to its ads: set-up at start, the tap counter that paces interstitials,
 * and the native ad card.
 */
object AdManager {
    @JvmStatic
    fun initAds(application: Application) {
        MobileAds.initialize(application)
        AdConfig.isInitialized = true
        createHelper(application)
    }

    /** The helper that the tap counter and the native card use, with the ad ids of AppConfig. */
    private fun createHelper(context: Context): AdHelper {
        val adHelper = AdHelper(context)
        adHelper.setAdIds(AppConfig.bannerAdUnitId, AppConfig.interstitialAdUnitId, AppConfig.nativeAdUnitId, AppConfig.appOpenAdUnitId, AppConfig.rewardAdUnitId)
        AdHelper.instance = adHelper
        return adHelper
    }

    /** Every interstitialAdsFrequency taps, asks for an interstitial with AppConfig's current id. */
    @JvmStatic
    fun incrementCounter() {
        AdConfig.tapCount++
        if (AdConfig.tapCount >= AdConfig.interstitialAdsFrequency) {
            AdConfig.tapCount = AdConfig.initialTapCount
            AdHelper.instance?.run { interstitialAdId = AppConfig.interstitialAdUnitId; loadInterstitialAd() }
        }
    }

    /** Loads a native ad into the card; the card hides itself when none comes. */
    @JvmStatic
    fun showNativeAd(activity: FragmentActivity, adPosition: Int, card: LinearLayout, shimmer: ShimmerFrameLayout, container: FrameLayout) {
        val adHelper = createHelper(activity)
        if (!AdConfig.showAds || !AdConfig.showNativeAds || !NetworkUtil.isNetworkAvailable(activity)) {
            card.visibility = View.GONE
            return
        }
        adHelper.loadNativeAd(activity, shimmer, object : NativeAdCallback {
            override fun onLoaded(nativeAd: NativeAd) =
                NativeAdBinder(adHelper, activity, card, shimmer, container).onNativeAdLoaded(nativeAd)

            override fun onFailed() {
                card.visibility = View.GONE
            }
        })
    }
}
