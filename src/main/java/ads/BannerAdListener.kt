/*
 * Attached to one banner as its AdListener. Each outcome only sets the visibility of the views
 * passed in, and it never loads or retries an ad itself.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** A loaded banner replaces the reserved text; a failed one hides the banner row. */
internal class BannerAdListener(
    private val adHelper: AdHelper,
    private val bannerLayout: LinearLayout,
    private val container: FrameLayout,
    private val txtReserved: TextView
) : AdListener() {
    /**
     * On success, bannerLayout is left as it is.
     */
    override fun onAdLoaded() {
        txtReserved.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    /**
     * The error is not read, so every failure ends the same way.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHelper.setAdsVisibility(false, bannerLayout, container, txtReserved)
    }
}
