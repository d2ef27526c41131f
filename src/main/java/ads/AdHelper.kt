/*
 * Loads Google Mobile Ads banner, interstitial and native ads using the unit IDs that setAdIds
 * stores, and skips work when AdConfig flags or NetworkUtil say not to. A banner is sized to its
 * container, and BannerAdListener receives the views so it can update them later. Interstitial
 * loading allows one request at a time, tracked by interstitialAd and isInterstitialLoading, and
 * InterstitialLoadCallback receives the result. Native loading shows a shimmer placeholder and
 * hands the result to NativeAdLoadedAdapter and NativeAdListener. The companion holds shared
 * static state and view helpers that bind a NativeAd into a NativeAdView. Call setAdIds before
 * loading, because each load reads its ID field at the moment it is called.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.welrovan.iphonex.ios.lockscreen.R

/**
 * The context may be null, and loadBannerAd then returns at once; it also casts the context to
 * Activity to read display metrics.
 */
internal class AdHelper(private val context: Context?) {
    /**
     * While this is non-null, loadInterstitialAd starts no new request.
     */
    var interstitialAd: InterstitialAd? = null
    var adaptiveBannerAdId: String = ""
    var appOpenAdId: String = ""
    var interstitialAdId: String = ""
    var isInitialized: Boolean = false
    /**
     * Only this class sets it to true; while it stays true, every later loadInterstitialAd call
     * does nothing.
     */
    var isInterstitialLoading: Boolean = false
    var isShowingAd: Boolean = false
    var nativeAdId: String = ""
    var rewardedAdId: String = ""

    companion object {
        var instance: AdHelper? = null
        var nativeAd: NativeAd? = null
        /**
         * Finds each asset view by id, registers it on adView, fills it from the ad or hides it,
         * and then attaches the ad. Any exception, such as a cast on a view of another type, is
         * printed and stops binding at that point, so adView.nativeAd may be left unset.
         */
        internal fun populateNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView,
            isBigLayout: Boolean
        ) {
            try {
                if (isBigLayout) {
                    // The media view is looked up and given media content only for the big layout.
                    adView.mediaView = adView.findViewById<View>(R.id.mediaView) as MediaView
                    adView.mediaView?.setMediaContent(nativeAd.mediaContent)
                    adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                }
                adView.headlineView = adView.findViewById(R.id.adTitle)
                adView.bodyView = adView.findViewById(R.id.adDescription)
                adView.callToActionView = adView.findViewById(R.id.callToAction)
                adView.iconView = adView.findViewById(R.id.adIcon)
                adView.advertiserView = adView.findViewById(R.id.adAdvertiser)
                (adView.headlineView as TextView).text = nativeAd.headline
                // A missing body or call-to-action uses INVISIBLE and keeps its space in the
                // layout, while a missing icon or advertiser uses GONE and collapses it.
                if (nativeAd.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else if (adView.bodyView != null) {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as AppCompatButton).text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    (adView.iconView as ImageView).visibility = View.VISIBLE
                }
                if (nativeAd.advertiser == null) {
                    if (adView.advertiserView != null) {
                        adView.advertiserView?.visibility = View.GONE
                    }
                } else if (adView.advertiserView != null) {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    (adView.advertiserView as TextView).visibility = View.VISIBLE
                }
                // starRatingView is not looked up above, so these branches act only if the
                // NativeAdView already had one registered.
                if (nativeAd.starRating == null) {
                    if (adView.starRatingView != null) {
                        adView.starRatingView?.visibility = View.INVISIBLE
                    }
                } else if (adView.starRatingView != null) {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating?.toFloat() ?: 0.0f
                    adView.starRatingView?.visibility = View.VISIBLE
                }
                // This is set after every asset view is registered, so the SDK sees the full set
                // of views for click and impression tracking.
                adView.nativeAd = nativeAd
                val videoController = nativeAd.mediaContent?.videoController
                // Lifecycle callbacks are attached only when the media actually has video.
                if (videoController != null && videoController.hasVideoContent()) {
                    videoController.videoLifecycleCallbacks = VideoLifecycleCallback(videoController)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The reserved text is hidden in both cases, so it disappears even when ads are switched
         * off.
         */
        fun setAdsVisibility(
            isShowAds: Boolean,
            bannerLayout: LinearLayout,
            adContainer: FrameLayout,
            txtReserved: TextView
        ) {
            if (isShowAds) {
                bannerLayout.visibility = View.VISIBLE
                adContainer.visibility = View.VISIBLE
            } else {
                bannerLayout.visibility = View.GONE
                adContainer.visibility = View.GONE
            }
            txtReserved.visibility = View.GONE
        }

        /**
         * A null layout is ignored.
         */
        fun setLayoutVisible(layout: LinearLayout?, isVisible: Boolean) {
            layout ?: return
            layout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * The shimmer runs while shown and stops when hidden.
         */
        fun setShimmerVisible(shimmerLayout: ShimmerFrameLayout?, isVisible: Boolean) {
            shimmerLayout ?: return
            if (isVisible) {
                // The started checks let repeated calls with the same flag leave a running or
                // stopped animation as it is.
                if (!shimmerLayout.isShimmerStarted) {
                    shimmerLayout.startShimmer()
                }
                shimmerLayout.visibility = View.VISIBLE
                return
            }
            if (shimmerLayout.isShimmerStarted) {
                shimmerLayout.stopShimmer()
            }
            shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Returns silently without a context, and does nothing while ads are removed or banners are
     * off. The reserved text shows while loading, and BannerAdListener gets the views to update
     * afterwards.
     */
    fun loadBannerAd(bannerLayout: LinearLayout, adContainer: FrameLayout, txtReserved: TextView) {
        if (context == null) {
            return
        }
        try {
            // While loading, the ad container stays hidden and only the banner area with its
            // reserved text shows.
            if (AdConfig.showAds && AdConfig.showBannerAds) {
                bannerLayout.visibility = View.VISIBLE
                adContainer.visibility = View.GONE
                txtReserved.visibility = View.VISIBLE
                val newAdView = AdView(context)
                val defaultDisplay = (context as Activity).windowManager.defaultDisplay
                val displayMetrics = DisplayMetrics()
                defaultDisplay.getMetrics(displayMetrics)
                // Converts the width from pixels to dp for the adaptive size, for example 1080 px
                // / 2.75 density = 392.7, truncated to 392 dp.
                val density = displayMetrics.density
                var width = adContainer.width.toFloat()
                // Container not measured yet: fall back to the screen width
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels.toFloat()
                }
                val portraitAnchoredAdaptiveBannerAdSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(
                    context,
                    (width / density).toInt()
                )
                newAdView.setAdSize(portraitAnchoredAdaptiveBannerAdSize)
                newAdView.adUnitId = adaptiveBannerAdId
                newAdView.loadAd(AdRequest.Builder().build())
                // Clearing first means repeated calls leave only one AdView in the container.
                adContainer.removeAllViews()
                adContainer.addView(newAdView)
                newAdView.setAdListener(BannerAdListener(this, bannerLayout, adContainer, txtReserved))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadInterstitialAd() {
        if (!AdConfig.showAds) return

        // The context must be non-null here, or the !! throws, and nothing catches it.
        if (!NetworkUtil.isNetworkAvailable(context!!)) {
            return
        }

        // Starts a load only when no ad is cached and none is in flight, and sets the flag before
        // calling load.
        if (interstitialAd == null && !isInterstitialLoading) {
            isInterstitialLoading = true
            val adRequest = AdRequest.Builder().build() // request ad quảng cáo

            // Callback khi load Interstitial thành công hoặc thất bại
            InterstitialAd.load(
                context,
                interstitialAdId, // Đảm bảo bạn đã khởi tạo interstitialAdId
                adRequest,
                InterstitialLoadCallback(this)
            )
        }
    }

    /**
     * The arguments map one-to-one onto the five ID fields, in this order.
     */
    fun setAdIds(strAdaptiveBannerAdsId: String, strInterstitialAdsId: String, strNativeAdsId: String, strAppOpensAdsId: String, strRewardedAdsId: String) {
        adaptiveBannerAdId = strAdaptiveBannerAdsId
        interstitialAdId = strInterstitialAdsId
        nativeAdId = strNativeAdsId
        appOpenAdId = strAppOpensAdsId
        rewardedAdId = strRewardedAdsId
    }

    internal fun loadNativeAd(
        activity: FragmentActivity?,
        shimmerLayout: ShimmerFrameLayout?,
        callback: NativeAdCallback
    ) {
        // isNetworkAvailable takes the nullable activity, so activity!! below is reached only
        // after that check passes.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            setShimmerVisible(shimmerLayout, true)
            // The loaded-ad adapter and the listener both get the caller's callback, and the
            // listener also gets the shimmer so it can act on it.
            val adLoaderBuilder = AdLoader.Builder(activity!!, nativeAdId)
            adLoaderBuilder
                .forNativeAd(NativeAdLoadedAdapter(callback, 13))
                .withAdListener(NativeAdListener(this, shimmerLayout, callback, 0))

            // Video native ads start muted.
            val videoOptions =
                VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

            val adOptions =
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

            adLoaderBuilder.withNativeAdOptions(adOptions)
            val adLoader = adLoaderBuilder.build()
            adLoader.loadAd(AdRequest.Builder().build())
            return
        }
        // With no network, the shared cached native ad is cleared, the shimmer is not shown, and
        // the callback is not called.
        nativeAd = null
    }
}
