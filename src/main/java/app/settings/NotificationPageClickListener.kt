/*
 * One click listener class serves several controls of the notification page, and the constructor's
 * type chooses what a click does. It reaches into the owning fragment for its activity, adapter,
 * binding and state reader, and into AppConfig's shared notification list. The fragment must
 * therefore be attached when a click arrives, or requireActivity throws.
 */
package app.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import app.lockscreen.AppConfig
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity

/**
 * type picks the action: 0 clears notifications, 1 toggles, 2 and any other value use AppUtils.
 */
class NotificationPageClickListener(private val owner: NotificationFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Failures from the system service or from the refresh are caught and printed, so
                // this branch never crashes the page.
                try {
                    (owner.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    val shownNotifications = AppConfig.notificationList
                    // inHouseAdCache is cleared only when notificationList is non-null.
                    shownNotifications?.apply {
                        AppConfig.inHouseAdCache.clear()
                        clear()
                    }
                    // The adapter may be null; the empty view is updated either way.
                    owner.adapter?.notifyDataSetChanged()
                    owner.updateEmptyView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Below M this click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Flips the clicked view's selection, then passes on the flashlight image's
                    // selected state. When the clicked view is that image, the state sent is the
                    // new one.
                    v.isSelected = !v.isSelected
                   owner.stateReader?.setFlashlight(owner.binding.flashlightImage.isSelected)
                }
            }
            2 -> {
                AppConfig.appList
                // Code 4 opens the still-image camera.
                AppUtils.openSystemApp(owner.requireActivity(), 4)
                (owner.requireActivity() as HomeMainActivity).collapsePanelIfExpanded()
            }
            else -> {
                AppConfig.appList
                // Passing true opens the notification-access settings when access is missing.
                AppUtils.checkNotificationAccess(true, owner.requireActivity())
            }
        }
    }
}
