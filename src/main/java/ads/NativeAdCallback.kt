package ads

import com.google.android.gms.ads.nativead.NativeAd

/** Told whether a native ad request brought an ad. */
interface NativeAdCallback {
    fun onLoaded(nativeAd: NativeAd)
    fun onFailed()
}
