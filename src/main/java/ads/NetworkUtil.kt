package ads

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isNetworkAvailable(context: Context?): Boolean {
        val info = context?.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        return info != null && info.isConnected
    }
}
