/*
 * Checked before a native ad loads. A null context counts as offline.
 */
package ads

import android.content.Context
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils

object NetworkUtil {
    fun isNetworkAvailable(context: Context?): Boolean = context != null && AppUtils.isNetworkConnected(context)
}
