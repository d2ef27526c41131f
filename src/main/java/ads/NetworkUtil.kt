package ads

import android.content.Context
import com.bumptech.glide.d_2

object NetworkUtil {
    fun isNetworkAvailable(context: Context?): Boolean = context != null && d_2.N(context)
}
