/*
 * Places a freshly loaded native ad into an inflated layout and swaps it into the host container.
 * Two flags choose the layout and the card background. AdHelper.populateNativeAdView binds the
 * ad's assets, and AdHelper.setShimmerVisible hides the placeholder.
 */
package ads

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.welrovan.iphonex.ios.lockscreen.R
import androidx.core.content.ContextCompat

/**
 * Fills a native ad view when an ad arrives and swaps it into container. Every exit, including
 * both failure paths, hides the shimmer so the placeholder never stays up.
 */
internal class NativeAdBinder(
    private val adHelper: AdHelper,
    private val activity: Activity?,
    private val adCard: LinearLayout?,
    private val shimmerLayout: ShimmerFrameLayout?,
    private val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Both flags are fixed at false, so the medium layout and the bg_ads_main_f5f5f5 background
     * are the branches taken.
     */
    val isBigLayout = false
    val isLightBackground = false
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // If this fails, the callback returns before anything is inflated.
        val layoutInflater: LayoutInflater = try {
            LayoutInflater.from(this.activity)
        } catch (e: Exception) {
            e.printStackTrace()
            shimmerLayout?.let { AdHelper.setShimmerVisible(it, false) }
            return
        }
        try {
            val nativeAdView = (if (isBigLayout) {
                layoutInflater.inflate(R.layout.lout_native_big, null)
            } else {
                layoutInflater.inflate(R.layout.lout_native_medium, null)
            }) as NativeAdView
            // A null activity skips the background change, but binding still goes ahead.
            if (this.activity != null) {
                if (isLightBackground) {
                    adCard?.background = ContextCompat.getDrawable(this.activity, R.drawable.bg_ads_main)
                } else {
                    adCard?.background = ContextCompat.getDrawable(this.activity, R.drawable.bg_ads_main_f5f5f5)
                }
            }
            AdHelper.populateNativeAdView(nativeAd, nativeAdView, isBigLayout)
            // Replacing the children leaves only the newest ad in the container.
            container.removeAllViews()
            container.addView(nativeAdView)
            shimmerLayout?.let { AdHelper.setShimmerVisible(it, false) }
        } catch (e2: Exception) {
            e2.printStackTrace()
            shimmerLayout?.let { AdHelper.setShimmerVisible(it, false) }
        }
    }
}
