package ads

import android.app.Application
import com.google.android.gms.ads.MobileAds

/**
 * The app's static entry to its ads: set-up at start and the tap counter that paces
 * interstitials.
 */
object AdHelper2 {
    @JvmStatic
    fun initAds(application: Application) {
        MobileAds.initialize(application)
    }

    @JvmStatic
    fun incrementCounter() {
        AdConfig.state++
    }
}
