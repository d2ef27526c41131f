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
import adapters.AppsAdapter2
import databinding.AppListBinding
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel
import androidx.viewbinding.ViewBindings

import java.util.ArrayList

/**
 * Shows appList in a four-column grid. Two broadcast receivers keep badge counts and the list
 * itself up to date.
 */
class AppListFragment : Fragment() {

    private lateinit var binding: AppListBinding

    private var mNotificationReceiver: AppEventReceiver? = null

    private var mRemoveAppReceiver: AppEventReceiver? = null

    private var adapter: AppsAdapter2 ?= null

    var appList: ArrayList<AppInfoModel> = ArrayList()

    //====================================== ALL FUNCTIONS BELOW THIS===========================

    companion object {

        const val DEFAULT_PAGE_POSITION = 0

        // appListFragment must be non-null, or the !! throws. An unknown package returns early
        // without a refresh. Otherwise the package leaves appList, the pending list and the first
        // category that holds it.
        @JvmStatic
        fun removeApp(appListFragment: AppListFragment?, packageName: String?) {
            val packageIndex: Int = indexOfPackage(packageName, appListFragment?.appList!!)
            if (packageIndex < 0) {
                return
            }
            if (appListFragment.appList.size > 0) {
                val appInfo = appListFragment.appList[packageIndex]
                AppConfig.pendingBlurBitmaps.remove(appInfo)
                appListFragment.appList.removeAt(packageIndex)
                val size = AppConfig.loadedInterstitialAds.size
                var i2 = -1
                var removeApps : CategoryAppModel ?=null
                var i3 = 0
                // Only the first category containing the package is changed. After the loop, i2 is
                // that category's index, and i3 is reused: it holds the index inside that
                // category, or -1 when no category matched.
                while (true) {
                    if (i3 < size) {
                        val tempApp = AppConfig.loadedInterstitialAds[i3]
                        // Category lists must be ArrayLists or this cast throws.
                        val appArrayList = tempApp.appList as ArrayList<AppInfoModel>
                        val i5 = indexOfPackage(packageName, appArrayList)
                        if (i5 != -1) {
                            appArrayList.removeAt(i5)
                            tempApp.appList = appArrayList
                            i2 = i3
                            i3 = i5
                            removeApps = tempApp
                            break
                        } else {
                            i3++
                        }
                    } else {
                        i3 = -1
                        break
                    }
                }
                // storeCategoryAppList runs only when some category held the package.
                if (i3 != -1) {
                    if (removeApps != null) {
                        var isAppArrayEmpty = false
                        val listModel = removeApps.appList
                        if (listModel != null && listModel.size == 0) {
                            isAppArrayEmpty = true
                        }
                        if (isAppArrayEmpty) {
                            // A category left with no apps is dropped, so no empty category stays
                            // in the list.
                            AppConfig.loadedInterstitialAds.removeAt(i2)
                        } else {
                            AppConfig.loadedInterstitialAds[i2] = removeApps
                        }
                    }
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.storeCategoryAppList(
                        appListFragment.activity,
                        AppConfig.loadedInterstitialAds
                    )
                }
            }
            // The grid is refreshed even when no category held the package.
            if (appListFragment.adapter != null) {
                appListFragment.adapter?.notifyDataSetChanged()
            }
        }

        // Returns the first matching index, or -1 if none matches.
        fun indexOfPackage(packageName: String?, appList: ArrayList<AppInfoModel>): Int {
            for (i in 0 until appList.size) {
                val app = appList[i]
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
        if (appList.size > 0) {
            if (AppConfig.appOpenAdCache != null) {
                var appPkg: String?
                var aInfo: NotificationInfoModel
                var i = 0
                while (true) {
                    if (i >= appList.size) {
                        break
                    }

                    // Clears the count first, so an app with no notification entry ends at zero.
                    if (appList[i].usageCount != 0) {
                        appList[i].usageCount = 0
                    }
                    var i2 = 0
                    while (true) {
                        if (i2 >= AppConfig.appOpenAdCache!!.size) {
                            break
                        }
                        // The inner loop does not stop at a match, so the last matching entry's
                        // count wins.
                        appPkg = appList[i].packageName
                        aInfo = AppConfig.appOpenAdCache!![i2]
                        val appInfo1: AppInfoModel? = aInfo.appInfoModel
                        if (appPkg == appInfo1?.packageName) {
                            appList[i].usageCount = aInfo.count
                        }
                        i2++
                    }
                    i++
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
        // Both keys are removed after reading. When the view is recreated, appList keeps its
        // current contents instead of going back to the argument list.
        if (arguments != null) {
            if (requireArguments().containsKey("APPLICATION_LIST_FRAG")) {
                // A present key with a null list throws here.
                appList =
                    requireArguments().getParcelableArrayList("APPLICATION_LIST_FRAG")!!
            }
            requireArguments().remove("APPLICATION_LIST_FRAG")
            if (requireArguments().containsKey("APP_PAGE_POSITION")) {
                requireArguments().getInt("APP_PAGE_POSITION")
            }
            requireArguments().remove("APP_PAGE_POSITION")
        }

        // The adapter does not exist yet on first creation, so this sets counts without a redraw.
        updateBadges()
        //====================== TO REMOVE FROM LIST================
        // A recreated view first unregisters the receivers the earlier one registered.
        mRemoveAppReceiver?.let { requireActivity().unregisterReceiver(it) }
        mRemoveAppReceiver = AppEventReceiver(this, 1)
        // Both receivers are not exported, so they get no broadcasts from other apps.
        val removeAppIntentFilter = IntentFilter()
        removeAppIntentFilter.addAction("REMOVED_APP_UPDATE_LIST")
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
        ContextCompat.registerReceiver(
            requireActivity(),
            mNotificationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        //To set layout manager for recyclerView
        (binding.rvAppList as RecyclerView).layoutManager = GridLayoutManager(activity, 4)
        // The adapter is given this appList object. removeApp and updateBadges change that list
        // and then call notifyDataSetChanged.
        adapter = AppsAdapter2(
            requireActivity(),
            appList,
            ScreenType.MAIN_SCREEN,
            AppActionListener(
                this,
                1
            )
        )
        (binding.rvAppList as RecyclerView).adapter = adapter
        return binding.root as RelativeLayout
    }

    /**
     * Receivers are unregistered here and when the view is created again, not when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNotificationReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        mRemoveAppReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

}
