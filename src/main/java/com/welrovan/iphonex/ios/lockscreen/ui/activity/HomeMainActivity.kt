/*
 * Runs the home screen. onCreate inflates the layout and builds the HomeBinding by looking up each
 * child view by id. It then fits the pager and sub root around the status bar and navigation bar.
 * For the main screen type it also registers the package receiver and fills a ViewPager2 from
 * AppConfig.appList, plus a dock grid from AppConfig.dockApps. When that list is empty, a progress
 * dialog is shown and an AppLoader runs with a HomeAppsLoadedListener. A sliding panel holds the
 * control center and notification fragments; focus loss and back collapse it, and onResume enables
 * its touch from AppConfig flags. AppConfig's static fields are shared state: onResume consumes
 * and clears flags set elsewhere, and results for codes 3001 and 2001 trigger reloads or
 * re-registration.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity

import adapters.HomePagerAdapter
import adapters.SystemAppsAdapter
import android.Manifest
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lockscreen.AppReceiver
import databinding.SixViewBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout
import com.rd.PageIndicatorView
import app.lockscreen.AppConfig
import app.lockscreen.AppPreferences
import app.lockscreen.NavigationType
import app.lockscreen.ScreenType
import app.lockscreen.UnlockMethod
import databinding.HomeBinding
import androidx.core.app.ActivityCompat
import androidx.core.hardware.display.DisplayManagerCompat
import app.lockscreen.StatusBarHelper
import databinding.StatusBarBinding
import app.ui.hiddenapps.HomeAppsLoadedListener
import app.ui.hiddenapps.NoOpPageTransformer
import app.ui.hiddenapps.HomePanelSlideListener
import app.ui.hiddenapps.HomeControlCenterHandler
import app.ui.hiddenapps.HomePageChangeListener
import app.genre.AppLoader
import app.settings.AppLibraryFragment
import app.settings.ControlCenterFragment
import app.settings.NotificationFragment
import app.slidepanel.PanelState
import androidx.viewbinding.ViewBindings
import kotlin.math.ceil

/**
 * binding is lateinit and only assigned in onCreate. Helpers that read it wrap the access in
 * try/catch, so an early call prints the error instead of crashing.
 */
class HomeMainActivity : AppCompatActivity() {

    val logTag: String = LinearLayout::class.java.simpleName
    @JvmField val tag: String = "HomeMainActivity"
    @JvmField var showControlCenter = false
    lateinit var binding: HomeBinding

    var dockAdapter: SystemAppsAdapter? = null
    /**
     * Only the ControlCenterFragment added in onCreate goes in here; onActivityResult forwards
     * request 9001 to entry 0.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * A fresh copy of AppConfig.appList on every setupViewPager call; this is the list handed to
     * HomePagerAdapter.
     */
    val appList: MutableList<Any> = ArrayList()
    var pagerAdapter: HomePagerAdapter? = null
    var pageChangeListener: HomePageChangeListener? = null
    var packageReceiver: AppReceiver? = null


    var handler: Handler? = null
    /**
     * onCreate may overwrite this from the "APP_PAGE_TYPE" extra. Any value other than
     * MAIN_SCREEN, including null, skips the pager, receiver and help setup.
     */
    var pageType: ScreenType? = ScreenType.MAIN_SCREEN
    var prefsHelper: AppPreferences? = null
    var statusBarHelper: StatusBarHelper? = null

    @JvmField var needsSwipeInfo = true
    var isFirstResume = true
    var isFirstLoad = true
    var hasWindowFocus: Boolean = false
    /**
     * Set in onPause and cleared in onResume. onWindowFocusChanged reads it so that a focus loss
     * while paused posts no collapse.
     */
    var isPaused: Boolean = false


    /**
     * Acts only on EXPANDED; every other panel state is left unchanged. Exceptions, such as
     * binding not yet assigned, are printed and swallowed.
     */
    fun collapsePanel() {
        try {
            if (binding.slidingPaneLayout.panelState == PanelState.EXPANDED) {
                binding.slidingPaneLayout.panelState = PanelState.COLLAPSED
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same effect as collapsePanel, with an explicit null check on the state; onBackPressed uses
     * this one.
     */
    fun collapsePanelIfExpanded() {
        try {
            val panelState = binding.slidingPaneLayout.panelState
            if (panelState != null && panelState == PanelState.EXPANDED) {
                binding.slidingPaneLayout.panelState = PanelState.COLLAPSED
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Created lazily by showLoadingAndLoadApps and reused on later calls. setupViewPager dismisses
     * it once apps exist, and onDestroy dismisses it too.
     */
    var loadingDialog: ProgressDialog? = null

    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Example with 5 pager items: items 0 and 4 pass true, items 1 to 3 pass false. With no
     * adapter, isLast compares against -1, so only item 0 gets true.
     */
    fun applyWallpaperSwipe() {
        val currentItem = binding.mainViewPager.currentItem
        val isLeftmost = (currentItem == 0)
        val isLast = (currentItem == (pagerAdapter?.itemCount ?: 0) - 1)
        // The third argument is true when the pager is on item 0 or the last item.
        if (isLeftmost || isLast) {
            AppUtils.setWallpaperBackground(
                this@HomeMainActivity,
                binding.loutRoot,
                true,
                false
            )
        } else {
            AppUtils.setWallpaperBackground(
                this@HomeMainActivity,
                binding.loutRoot,
                false,
                false
            )
        }
    }

    /**
     * Returns null when notificationFrame is empty (before onCreate's transaction runs) or holds
     * another fragment type.
     */
    fun getNotificationFragment(): NotificationFragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.notificationFrame)
        if (fragment is NotificationFragment) return fragment
        return null
    }

    /**
     * Clears AppConfig.inHouseAdCache, then swaps in a fresh AppReceiver, so at most one
     * registration from here is active. It ends by broadcasting a list command to the notification
     * listener action. onCreate calls it for the main screen, and onActivityResult calls it for
     * code 2001.
     */
    fun registerPackageReceiver() {
        AppConfig.inHouseAdCache.clear()
        // A receiver of an earlier registration (a 2001 result) goes first.
        packageReceiver?.let { unregisterReceiver(it) }
        packageReceiver = AppReceiver(this, 6)
        val intentFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package added/removed broadcasts carry a package: data URI. A filter without this
            // scheme would not match them.
            addDataScheme("package")
        }
        registerReceiver(packageReceiver, intentFilter)
        val intent = Intent("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_SERVICE").apply {
            putExtra(
                "APP_RECEIVER_COMMAND",
                "APP_RECEIVER_COMMAND_LIST"
            )
        }
        sendBroadcast(intent)

    }

    /**
     * The dialog and the loader have separate try blocks, so a dialog that fails to show (for
     * example while finishing) still lets AppLoader start. The dialog stays up until
     * dismissLoadingDialog runs.
     */
    fun showLoadingAndLoadApps() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog(this).apply {
                    setMessage("Loading....")
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                }
            }
            loadingDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        try {
            val loader = AppLoader(this@HomeMainActivity, HomeAppsLoadedListener(this, 0))
            loader.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the pager from AppConfig.appList each time it is called. Example: if APPS_PER_PAGE
     * were 20, 45 apps give ceil(2.25) = 3 grid pages and 5 pager items. The indicator then counts
     * 3, and the pager opens on item 1, the first grid page. An empty list builds nothing here and
     * starts the loader instead.
     */
    fun setupViewPager() {
        appList.clear()
        appList.addAll(AppConfig.appList)

        if (appList.isNotEmpty()) {
            val gridPages = ceil(appList.size / HomePagerAdapter.APPS_PER_PAGE.toDouble()).toInt()
            // Two extra pager items come on top of the grid pages. The indicator below leaves them
            // out, and applyWallpaperSwipe treats items 0 and last differently.
            val totalPages = gridPages + 2
            pagerAdapter = HomePagerAdapter(this, appList, totalPages)
            binding.mainViewPager.adapter = pagerAdapter
            binding.pageIndicatorView.count = totalPages - 2
            binding.mainViewPager.currentItem = 1
            // The listener of the previous load goes, so only this page count decides.
            pageChangeListener?.let { binding.mainViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeListener = HomePageChangeListener(totalPages, this)
            binding.mainViewPager.registerOnPageChangeCallback(pageChangeListener!!)
            binding.mainViewPager.setPageTransformer(NoOpPageTransformer())
            val dockApps = AppConfig.dockApps
            // The dock adapter is created on the first non-empty dock and reused after that; later
            // calls only notify it. An empty dock leaves any existing adapter as it was.
            if (dockApps.size > 0) {
                if (dockAdapter == null) {
                    binding.rvDefaultDockAppList.layoutManager = GridLayoutManager(this, 4)
                    dockAdapter = SystemAppsAdapter(this, dockApps)
                    binding.rvDefaultDockAppList.adapter = dockAdapter
                } else {
                    dockAdapter!!.notifyDataSetChanged()
                }
            }
            // Dismissed only on this branch; the else branch keeps or opens the dialog.
            dismissLoadingDialog()
        } else {
            showLoadingAndLoadApps()
        }
    }

    /**
     * Returns the pixel size of the navigation bar, or 0 on any failure. On S and later it reads
     * the bottom navigation-bar inset from window metrics. Earlier versions compare usable size
     * with real size. Example: real 1080x2340 and usable 1080x2214 give a 126 px bottom inset. A
     * narrower usable width (a side bar) returns the width difference instead.
     */
    private fun navigationBarInset(): Int {
        try {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val windowMetrics = wm.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars())
                return insets.bottom
            }
            var display: Display?
            try {
                // On R and later the display comes from a display context built for the default
                // display; earlier versions use WindowManager.defaultDisplay.
                display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val defaultDisplay = DisplayManagerCompat.getInstance(this).getDisplay(
                        Display.DEFAULT_DISPLAY
                    )
                    createDisplayContext(defaultDisplay!!).display
                } else {
                    wm.defaultDisplay
                }
            } catch (ex: Exception) {
                wm.defaultDisplay
                ex.printStackTrace()
                // With display null, the getSize call below throws, and the outer catch makes the
                // method return 0.
                display = null
            }

            val realDisplayPoint = Point()
            val displayPoint = Point()
            display!!.getSize(displayPoint)
            display.getRealSize(realDisplayPoint)
            var statusBarInset = 0
            val idOfStatusBar =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (idOfStatusBar > 0) {
                statusBarInset = resources.getDimensionPixelSize(idOfStatusBar)
            }
            if (displayPoint.x < realDisplayPoint.x) {
                return realDisplayPoint.x - displayPoint.x
            } else if (displayPoint.y < realDisplayPoint.y) {
                var availableBottomInset = realDisplayPoint.y - displayPoint.y
                try {
                    val systemResources = Resources.getSystem()
                    val systemAttrDisplayMetrics = systemResources.displayMetrics
                    // Example: densityDpi 420 gives 420/160 = 2.625, so the threshold is round(25
                    // × 2.625) = 66 px. A status bar of 84 px exceeds it, and 126 becomes 42.
                    val systemAttrDensity: Float =
                        systemAttrDisplayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
                    val systemAttrHeight =
                        Math.round(25 * systemAttrDensity)
                    if (statusBarInset > systemAttrHeight) {
                        availableBottomInset -= statusBarInset
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return availableBottomInset
            } else {
                return 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 0
    }

    /**
     * 3001 comes back from AppMainSettingsActivity, which the help overlay's click starts; each of
     * its two extras acts only when present and true. 9001 is forwarded only while fragmentList
     * has an entry. Otherwise 9001, like any unlisted code, reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3001) {
            if (data != null && data.extras != null && data.extras!!.containsKey("IS_NEED_RESET_LIST")) {
                val needReset = data.getBooleanExtra(
                    "IS_NEED_RESET_LIST",
                    false
                )
                if (needReset) showLoadingAndLoadApps()
            }
            if (data != null && data.extras != null && data.extras!!.containsKey("IS_NEED_APPLY_WALLPAPER")) {
                val needWallpaper =
                    data.getBooleanExtra("IS_NEED_APPLY_WALLPAPER",
                        false
                    )
                if (needWallpaper) applyWallpaperSwipe()
            }
        } else if (requestCode == 2001) {
            val notificationFragment = getNotificationFragment()
            notificationFragment?.showNotificationList()
            registerPackageReceiver()
        } else if (fragmentList.isNotEmpty() && requestCode == 9001) {
            fragmentList[0].onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super.onBackPressed is never called, so back never leaves this screen. It collapses the
     * panel, and on an AppLibraryFragment page it pops one back-stack entry and shows search
     * again. The "f" + position tag matches FragmentStateAdapter's tagging when item ids equal
     * positions.
     */
    override fun onBackPressed() {
        collapsePanelIfExpanded()
        val fragment =
            supportFragmentManager.findFragmentByTag("f" + binding.mainViewPager.currentItem) as? AppLibraryFragment
        if (fragment is AppLibraryFragment) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
            fragment.setSearchVisible(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Inflated with no parent, so the root view's own layout params from the XML root are not
        // applied here.
        val inflatedView = layoutInflater.inflate(R.layout.activity_home_main, null, false)

        // looks up a required child view; a missing one fails with its resource name
        fun <T : View> requireView(id: Int, parent: View): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(parent, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )
        }

        val controlCenterFrame: FrameLayout = requireView(R.id.controlCenterFrame, inflatedView)
        val frameMainLayout: FrameLayout = requireView(R.id.frameMainLayout, inflatedView)
        val loutFrameLayout: LinearLayout = requireView(R.id.loutFrameLayout, inflatedView)
        val loutHelpSwipe: LinearLayout = requireView(R.id.loutHelpSwipe, inflatedView)
        val statusBarView: View = requireView(R.id.loutMainStatusBar, inflatedView)
        val imgAirplaneMode: ImageView = requireView(R.id.imgAirplaneMode, statusBarView)
        val imgBattery: ImageView = requireView(R.id.imgBattery, statusBarView)
        val imgBluetooth: ImageView = requireView(R.id.imgBluetooth, statusBarView)
        val imgCellularNetwork: ImageView = requireView(R.id.imgCellularNetwork, statusBarView)
        val imgWifi: ImageView = requireView(R.id.imgWifi, statusBarView)
        // The status bar root is passed twice to StatusBarBinding: as its root and as the
        // loutMainStatusBar field that applyControlCenterVisibility toggles.
        val statusBarLayout = statusBarView as RelativeLayout
        val txtBatteryPercent: TextView = requireView(R.id.txtBatteryPercent, statusBarView)
        val txtClock: TextClock = requireView(R.id.txtClock, statusBarView)
        val statusBarBinding = StatusBarBinding(
            statusBarLayout, imgAirplaneMode, imgBattery, imgBluetooth, imgCellularNetwork,
            imgWifi, statusBarLayout, txtBatteryPercent, txtClock
        )
        val swipeDownView: View = requireView(R.id.loutMainSwipeDown, inflatedView)
        val loutHorizontalContainer: LinearLayout =
            requireView(R.id.loutHorizontalContainer, swipeDownView)
        val loutSwipeDownContainer: LinearLayout =
            requireView(R.id.loutSwipeDownContainer, swipeDownView)
        val rLoutSettingsAppsContainer: RelativeLayout =
            requireView(R.id.rLoutSettingsAppsContainer, swipeDownView)
        val rLoutSwipeHorizontalContainer: RelativeLayout =
            requireView(R.id.rLoutSwipeHorizontalContainer, swipeDownView)
        val rLoutSwipeVerticalContainer: RelativeLayout =
            requireView(R.id.rLoutSwipeVerticalContainer, swipeDownView)
        val swipeDownBinding = SixViewBinding(
            swipeDownView as LinearLayout, loutHorizontalContainer, loutSwipeDownContainer,
            rLoutSettingsAppsContainer, rLoutSwipeHorizontalContainer, rLoutSwipeVerticalContainer, 5
        )
        // The root is also passed twice: as the binding root and as loutRoot, which gets the
        // wallpaper background.
        val rootLayout = inflatedView as RelativeLayout
        val loutSubRoot: RelativeLayout = requireView(R.id.loutSubRoot, inflatedView)
        val loutViewPager: RelativeLayout = requireView(R.id.loutViewPager, inflatedView)
        val mainViewPager: ViewPager2 = requireView(R.id.mainViewPager, inflatedView)
        val notificationFrame: FrameLayout = requireView(R.id.notificationFrame, inflatedView)
        val pageIndicatorView: PageIndicatorView = requireView(R.id.pageIndicatorView, inflatedView)
        val rvDefaultDockAppList: RecyclerView = requireView(R.id.rvDefaultDockAppList, inflatedView)
        val slidingPaneLayout: CustomPanelLayout = requireView(R.id.slidingPaneLayout, inflatedView)
        binding = HomeBinding(
            rootLayout, controlCenterFrame, frameMainLayout, loutFrameLayout, loutHelpSwipe,
            statusBarBinding, swipeDownBinding, rootLayout, loutSubRoot, loutViewPager,
            mainViewPager, notificationFrame, pageIndicatorView, rvDefaultDockAppList,
            slidingPaneLayout
        )
        setContentView(rootLayout)

        prefsHelper = AppPreferences(this@HomeMainActivity)
        try {
            if (intent != null && intent.extras != null) {
                if (intent.extras!!.containsKey("APP_PAGE_TYPE")) {
                    // An extra present but holding null makes pageType null, so the when below
                    // does nothing.
                    pageType = intent.extras!!.getSerializable("APP_PAGE_TYPE") as ScreenType?
                }
                if (intent.extras!!.containsKey("APP_PAGE_BTN_TYPE")) {
                    val btnType = intent.extras!!.getSerializable("APP_PAGE_BTN_TYPE") as NavigationType?
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        statusBarHelper = StatusBarHelper(this, null)
        // keep the view pager below the status bar
        try {
            // this is for status bar height
            var statusBarHeight = 0
            val idOfStatusBar =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (idOfStatusBar > 0) {
                statusBarHeight = resources.getDimensionPixelSize(idOfStatusBar)
            }
            // Fresh params replace the ones from the XML, so any RelativeLayout rules on
            // loutViewPager are dropped; only this top margin is set.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, statusBarHeight, 0, 0)

            binding.loutViewPager.layoutParams = params
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        AppUtils.setWallpaperBackground(this, binding.loutRoot, false, false)
        // keep the sub root above the virtual nav bar if one is shown
        val view = binding.loutSubRoot
        // Reads the framework's config_showNavigationBar boolean. If it is missing or false, the
        // sub root keeps its XML params.
        val idOfNavBar = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (idOfNavBar > 0) {
            val showNavigationBar = resources.getBoolean(idOfNavBar)
            if (showNavigationBar) {
                val bottomBarHeight = navigationBarInset()
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(0, 0, 0, bottomBarHeight)
                view?.layoutParams = params
            }
        }
        // Checks whether this package has a preferred activity for MAIN/HOME. If none matches or
        // the query throws, it opens the home settings screen. The check repeats on every
        // onCreate.
        val isDefaultLauncher: Boolean = try {
            val filter = IntentFilter(Intent.ACTION_MAIN)
            filter.addCategory(Intent.CATEGORY_HOME)
            val filters: MutableList<IntentFilter> = ArrayList()
            filters.add(filter)
            val ownPackage = packageName
            val components: MutableList<ComponentName> = ArrayList()
            packageManager.getPreferredActivities(filters, components, null)
            components.any {
                ownPackage == it.packageName
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
        if (!isDefaultLauncher) {
            AppUtils.openHomeSettings(this@HomeMainActivity)
        }

        when (pageType) {
            ScreenType.MAIN_SCREEN -> {
                binding.loutViewPager.visibility = View.VISIBLE
                binding.frameMainLayout.visibility = View.GONE
                registerPackageReceiver()
                setupViewPager()
                // The help flag defaults to true and is written false as soon as it is shown.
                // Later launches hide the overlay even if it was never tapped. commit writes
                // synchronously.
                if (prefsHelper!!.prefs?.getBoolean(prefsHelper!!.keyShowHelpScreen, true) ?: true) {
                    prefsHelper?.let { prefs ->
                        val editor = prefs.prefsEditor
                        editor?.putBoolean(prefs.keyShowHelpScreen, false)
                        editor?.commit()
                    }
                    binding.loutHelpSwipe.visibility = View.VISIBLE
                } else {
                    binding.loutHelpSwipe.visibility = View.GONE
                }
            }

            else -> {
            }
        }
        // replace swaps out whatever occupies the frame. The ControlCenterFragment is also stored
        // for forwarding 9001 results.
        try {
            val fragment = ControlCenterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_NEED_SHOW_SWIPE_INFO", false)
                    putSerializable("CC_PANEL_TYPE", UnlockMethod.SWIPE_STATUS_BAR)
                }
            }
            supportFragmentManager.beginTransaction().replace(R.id.controlCenterFrame, fragment).commit()
            fragmentList.add(fragment)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // The notification fragment is not added to fragmentList; it is found again through
            // getNotificationFragment.
            val fragment = NotificationFragment().apply {
                arguments = Bundle()
            }
            supportFragmentManager.beginTransaction().replace(R.id.notificationFrame, fragment).commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // CAMERA is requested with code 1001 when AppUtils.hasCameraPermission returns false.
        if (!AppUtils.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1001)
        }
        // Tapping the overlay hides it and opens settings with request 3001, whose result
        // onActivityResult handles.
        binding.loutHelpSwipe.setOnClickListener {
            binding.loutHelpSwipe.visibility = View.GONE
            startActivityForResult(
                Intent(this@HomeMainActivity, AppMainSettingsActivity::class.java),
                3001
            )
        }
        binding.slidingPaneLayout.addPanelSlideListener(HomePanelSlideListener(this))
        val panelLayout = binding.slidingPaneLayout
        panelLayout.controlCenterHandler = HomeControlCenterHandler(this)
        // A zero width or missing metrics falls back to 1080 px for the panel's screenWidth.
        val metrics = resources?.displayMetrics
        var widthPixels = metrics?.widthPixels
        if (widthPixels != null && widthPixels == 0) {
            widthPixels = 1080 // FHD
        }
        panelLayout.screenWidth = widthPixels ?: 1080
    }

    /**
     * notifyDataSetChanged makes the pager rebind its pages on every resume. Panel touch is
     * enabled only when the notification center or the control center is enabled in AppConfig.
     */
    override fun onResume() {
        super.onResume()
        pagerAdapter?.notifyDataSetChanged()
        if (prefsHelper!=null){
            prefsHelper!!.readSettings()
            binding.slidingPaneLayout.setTouchEnabled(AppConfig.isNotificationCenterEnabled || AppConfig.isControlCenterEnabled)
            statusBarHelper?.refresh()


                // This is a one-shot flag. It is cleared before AppUtils.reloadApps runs, so that call happens
                // once per set.
                if (AppConfig.isPremiumUnlocked) {
                    AppConfig.isPremiumUnlocked = false
                    AppUtils.reloadApps(false, this)
                }

        }


        isFirstResume = false
        isPaused = false

            // The outer flag gates both actions. Each flag is cleared before its action runs, so
            // each action happens once per set. Sub-flags stay set while the outer flag is false.
            if (AppConfig.resumeActionsPending) {
                AppConfig.resumeActionsPending = false
                if (AppConfig.swipeWallpaperOnResume) {
                    AppConfig.swipeWallpaperOnResume = false
                    applyWallpaperSwipe()
                }
                if (AppConfig.reloadAppsOnResume) {
                    AppConfig.reloadAppsOnResume = false
                    showLoadingAndLoadApps()
                }
            }

    }

    /**
     * Runs only when one of the two centers is enabled. A focus loss while not paused posts
     * collapsePanel through a Handler on the calling thread's looper. Even with zero delay, the
     * collapse runs after the current message finishes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            if (AppConfig.isNotificationCenterEnabled || AppConfig.isControlCenterEnabled) {
                hasWindowFocus = hasFocus
                if (!hasFocus) {
                    if (handler == null) {
                        handler = Handler()
                    }
                    if (!hasWindowFocus && !isPaused) {
                        handler?.postDelayed({ collapsePanel() }, 0)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unregisters the package receiver and dismisses the dialog, so the dialog window does not
     * outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            packageReceiver?.let {
                unregisterReceiver(it)
            }
            dismissLoadingDialog()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /*****************
     *
     * static functions
     *
     ******************/

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * With isVisible false, both fragments get transparent backgrounds, the notification
         * content becomes INVISIBLE, and the home status bar is shown. With true, both get
         * wallpaper backgrounds (control center with true, notifications with false) and the home
         * status bar is hidden. Only the control center part is wrapped in try/catch.
         */
        @JvmStatic
        fun applyControlCenterVisibility(activity: HomeMainActivity, isVisible: Boolean) {
            val controlCenterFragment =
                activity.supportFragmentManager.findFragmentById(R.id.controlCenterFrame)
            if (controlCenterFragment is ControlCenterFragment) {
                try {
                    if (!isVisible) {
                        controlCenterFragment.binding.loutRoot.background =
                            ColorDrawable(controlCenterFragment.requireActivity().resources.getColor(android.R.color.transparent))
                    } else {
                        AppUtils.setWallpaperBackground(
                            controlCenterFragment.activity,
                            controlCenterFragment.binding.loutRoot,
                            true,
                            false
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            val notificationFragment = activity.getNotificationFragment()
            if (notificationFragment != null) {
                if (!isVisible) {
                    notificationFragment.binding.loutContent.visibility = View.INVISIBLE
                    notificationFragment.binding.loutRoot.background =
                        ColorDrawable(notificationFragment.requireActivity().resources.getColor(android.R.color.transparent))
                } else {
                    notificationFragment.binding.loutContent.visibility = View.VISIBLE
                    AppUtils.setWallpaperBackground(
                        notificationFragment.requireActivity(),
                        notificationFragment.binding.loutRoot,
                        false,
                        false
                    )
                }
            }

            if (!isVisible) {
                activity.binding.loutMainStatusBar.loutMainStatusBar.visibility = View.VISIBLE
            } else {
                activity.binding.loutMainStatusBar.loutMainStatusBar.visibility = View.GONE
            }
        }
    }
}
