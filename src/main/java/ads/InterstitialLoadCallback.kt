package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Holds the loaded interstitial, or none, and ends the loading state either way. */
internal class InterstitialLoadCallback(private val adHelper: AdHelper) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        adHelper.interstitialAd = ad
        adHelper.isInterstitialLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adHelper.interstitialAd = null
        adHelper.isInterstitialLoading = false
    }
}
