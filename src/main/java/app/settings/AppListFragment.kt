/*
 * Shows one page of apps in a four-column grid with notification badges, and drops removed apps
 * from it and from the shared lists in AppConfig. onCreateView reads the page's apps from the
 * arguments, sets badge counts with updateBadges, registers two AppEventReceiver instances on the
 * activity and passes appList to a new AppGridAdapter. updateBadges and removeApp change appList
 * in place and then call notifyDataSetChanged on that adapter. removeApp also removes the package
 * from the first category holding it, drops that category once it is empty and stores the category
 * list.
 */
package app.settings

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lockscreen.AppConfig
import app.lockscreen.ScreenType
import app.ui.hiddenapps.AppActionListener
import adapters.AppGridAdapter
import databinding.AppListBinding
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel
import androidx.viewbinding.ViewBindings

import java.util.ArrayList

class AppListFragment : Fragment() {

    private lateinit var binding: AppListBinding

    private var mNotificationReceiver: AppEventReceiver? = null

    private var mRemoveAppReceiver: AppEventReceiver? = null

    private var adapter: AppGridAdapter ?= null

    /**
     * Replaced in onCreateView by the list under APPLICATION_LIST_FRAG when that key is present;
     * otherwise it keeps its current contents.
     */
    var appList: ArrayList<AppInfoModel> = ArrayList()

    //====================================== ALL FUNCTIONS BELOW THIS===========================

    companion object {

        const val DEFAULT_PAGE_POSITION = 0

        // fragment must be non-null, or the !! throws. An unknown package returns early
        // without a refresh. Otherwise the package leaves appList, the pending list and the first
        // category that holds it.
        @JvmStatic
        fun removeApp(fragment: AppListFragment?, packageName: String?) {
            val packageIndex: Int = indexOfPackage(packageName, fragment?.appList!!)
            if (packageIndex < 0) {
                return
            }
            if (fragment.appList.size > 0) {
                val appInfo = fragment.appList[packageIndex]
                // remove works by equality, so AppConfig.appList loses the entry equal to this
                // model. If no entry is equal, the call changes nothing.
                AppConfig.appList.remove(appInfo)
                fragment.appList.removeAt(packageIndex)
                val size = AppConfig.categoryList.size
                var categoryIndex = -1
                var changedCategory : CategoryAppModel ?=null
                var index = 0
                // Only the first category containing the package is changed. After the loop, categoryIndex is
                // that category's index, and index is reused: it holds the index inside that
                // category, or -1 when no category matched.
                while (true) {
                    if (index < size) {
                        val category = AppConfig.categoryList[index]
                        // The cast requires each category's appList to be an ArrayList; the
                        // removal below edits that list directly.
                        val categoryApps = category.appList as ArrayList<AppInfoModel>
                        val appIndex = indexOfPackage(packageName, categoryApps)
                        if (appIndex != -1) {
                            categoryApps.removeAt(appIndex)
                            category.appList = categoryApps
                            categoryIndex = index
                            index = appIndex
                            changedCategory = category
                            break
                        } else {
                            index++
                        }
                    } else {
                        index = -1
                        break
                    }
                }
                // storeCategoryAppList runs only when some category held the package.
                if (index != -1) {
                    if (changedCategory != null) {
                        var isAppArrayEmpty = false
                        val remainingApps = changedCategory.appList
                        if (remainingApps != null && remainingApps.size == 0) {
                            isAppArrayEmpty = true
                        }
                        if (isAppArrayEmpty) {
                            // Example: a category holding only [a] becomes empty when a is
                            // removed, so it is removed and every later category shifts down one
                            // index.
                            AppConfig.categoryList.removeAt(categoryIndex)
                        } else {
                            AppConfig.categoryList[categoryIndex] = changedCategory
                        }
                    }
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.storeCategoryAppList(
                        fragment.activity,
                        AppConfig.categoryList
                    )
                }
            }
            // Reached with a refresh even when no category held the package. Only the early return
            // for an unknown package skips it.
            if (fragment.adapter != null) {
                fragment.adapter?.notifyDataSetChanged()
            }
        }

        fun indexOfPackage(packageName: String?, appList: ArrayList<AppInfoModel>): Int {
            for (i in 0 until appList.size) {
                val app = appList[i]
                // Kotlin == compares string contents, and a null packageName matches only an app
                // whose packageName is also null.
                if (app.packageName == packageName) {
                    return i
                }
            }
            return -1
        }
    }


    /**
     * Q is always called. An empty cache resets every usage count, so the last removed
     * notification takes its badge with it.
     */
    fun updateBadges() {
        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.countNotifications()
        // Counts change only when the page has apps and the notification list exists. Otherwise
        // usage counts keep their old values and the adapter is not notified.
        if (appList.size > 0) {
            if (AppConfig.notificationList != null) {
                var packageName: String?
                var notification: NotificationInfoModel
                var appIndex = 0
                while (true) {
                    if (appIndex >= appList.size) {
                        break
                    }

                    // The reset makes an app with no matching notification show 0.
                    if (appList[appIndex].usageCount != 0) {
                        appList[appIndex].usageCount = 0
                    }
                    var entryIndex = 0
                    while (true) {
                        if (entryIndex >= AppConfig.notificationList!!.size) {
                            break
                        }
                        packageName = appList[appIndex].packageName
                        notification = AppConfig.notificationList!![entryIndex]
                        val notifiedApp: AppInfoModel? = notification.appInfoModel
                        // Every matching entry overwrites the count, so the last one wins. For
                        // notifications [x:2, y:1, x:5], app x ends with 5.
                        if (packageName == notifiedApp?.packageName) {
                            appList[appIndex].usageCount = notification.count
                        }
                        entryIndex++
                    }
                    appIndex++
                }
                if (adapter != null) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_app_lists, container, false)
        val rvAppList = ViewBindings.findChildViewById(view, R.id.rvAppList) as RecyclerView?
        if (rvAppList == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvAppList)
            )
        }
        binding = AppListBinding(27, view as RelativeLayout, rvAppList)
        // The keys are removed after reading. A later onCreateView then keeps the appList field as
        // it stands instead of reloading the bundled list.
        if (arguments != null) {
            if (requireArguments().containsKey("APPLICATION_LIST_FRAG")) {
                appList =
                    requireArguments().getParcelableArrayList("APPLICATION_LIST_FRAG")!!
            }
            requireArguments().remove("APPLICATION_LIST_FRAG")
            if (requireArguments().containsKey("APP_PAGE_POSITION")) {
                requireArguments().getInt("APP_PAGE_POSITION")
            }
            requireArguments().remove("APP_PAGE_POSITION")
        }

        // Runs before the adapter is created, so no notify happens here; the new adapter is given
        // a list whose counts are already set.
        updateBadges()
        //====================== TO REMOVE FROM LIST================
        // A recreated view first unregisters the receivers the earlier one registered.
        mRemoveAppReceiver?.let { requireActivity().unregisterReceiver(it) }
        mRemoveAppReceiver = AppEventReceiver(this, 1)
        val removeAppIntentFilter = IntentFilter()
        removeAppIntentFilter.addAction("REMOVED_APP_UPDATE_LIST")
        // With RECEIVER_NOT_EXPORTED, only broadcasts sent from this app reach the receiver.
        ContextCompat.registerReceiver(
            requireActivity(),
            mRemoveAppReceiver,
            removeAppIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        //============= TO ADD BADGE FUNCTIONS =======================================
        mNotificationReceiver?.let { requireActivity().unregisterReceiver(it) }
        mNotificationReceiver = AppEventReceiver(this, 0)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_RECEIVER")
        // This receiver listens for the notification listener action. The same flag limits it to
        // broadcasts sent from this app.
        ContextCompat.registerReceiver(
            requireActivity(),
            mNotificationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        //To set layout manager for recyclerView
        binding.rvAppList.layoutManager = GridLayoutManager(activity, 4)
        // A new adapter is built on every view creation, replacing the one removeApp and
        // updateBadges notify.
        adapter = AppGridAdapter(
            requireActivity(),
            appList,
            ScreenType.MAIN_SCREEN,
            AppActionListener(
                this,
                1
            )
        )
        binding.rvAppList.adapter = adapter
        return binding.root as RelativeLayout
    }

    /**
     * Receivers are unregistered here and when the view is created again, not when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Each receiver reference is kept after unregistering, so these calls unregister the last
        // registered instances.
        mNotificationReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        mRemoveAppReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

}
