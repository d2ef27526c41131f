package ads

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** A failed native request hides the shimmer and tells the callback. */
internal class NativeAdListener(
    private val adHelper: AdHelper,
    private val shimmerLayout: ShimmerFrameLayout?,
    private val callback: NativeAdCallback,
    private val kind: Int
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHelper.setShimmerVisible(shimmerLayout, false)
        callback.onFailed()
    }
}
