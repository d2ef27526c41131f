package ads

import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the loaded native ad and hands it to the callback. */
internal class NativeAdLoadedAdapter(private val callback: NativeAdCallback, private val kind: Int) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdHelper.nativeAd = nativeAd
        callback.onLoaded(nativeAd)
    }
}
