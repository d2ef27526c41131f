package app.settings

import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel
import app.settings.AppFunctions
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lockscreen.AppConfig
import app.lockscreen.ScreenType
import databinding.AppWidgetBinding
import adapters.AppsAdapter2
import ads.AdConfig
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils
import com.google.android.material.card.MaterialCardView
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.ui.appwidget.WidgetClock

/**
 * Widget page: an analog clock, battery level, a grid of default apps and a featured apps list,
 * each wired up once when the view is created.
 */
class AppWidgetFragment : Fragment() {

    lateinit var binding: AppWidgetBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params; the fragment returns the view itself, so
        // it must not be attached here.
        val inflate = inflater.inflate(R.layout.fragment_app_widget, container, false)

        // Fails the same way a generated view binding does when a required view is absent
        fun <T : View> requireChild(id: Int): T =
            inflate.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        // Any missing child throws before a listener is attached, naming the resource. The root
        // must be a LinearLayout or the cast throws.
        binding = AppWidgetBinding(
            inflate as LinearLayout,
            requireChild<ProgressBar>(R.id.batteryProgressBar),
            requireChild<MaterialCardView>(R.id.cardSpinTheWheel),
            requireChild<ImageView>(R.id.imgAppIcon),
            requireChild<LinearLayout>(R.id.loutFeaturedApps),
            requireChild<LinearLayout>(R.id.rLoutAppLogo),
            requireChild<RelativeLayout>(R.id.rLoutBatteryPage),
            requireChild<RelativeLayout>(R.id.rLoutClock),
            requireChild<RecyclerView>(R.id.rvDefaultAppsWidgetList),
            requireChild<RecyclerView>(R.id.rvFeaturedList),
            requireChild<TextView>(R.id.txtBatteryPercent),
            requireChild<WidgetClock>(R.id.widgetClock),
        )
        // One handler class serves all three tiles; the index picks which action runs.
        binding.rLoutClock.setOnClickListener(SettingsClickListener2(this, 0))
        binding.rLoutBatteryPage.setOnClickListener(SettingsClickListener2(this, 1))
        binding.cardSpinTheWheel.setOnClickListener(ClickHandler(1))
        binding.rLoutAppLogo.setOnClickListener(SettingsClickListener2(this, 2))
        val widgetClockHelper = binding.widgetClock
        widgetClockHelper.dialDrawable = requireActivity().getDrawable(R.drawable.img_clock_dial)
        widgetClockHelper.hourDrawable = requireActivity().getDrawable(R.drawable.hour1)
        widgetClockHelper.minuteDrawable = requireActivity().getDrawable(R.drawable.img_clock_minute)
        widgetClockHelper.secondDrawable = requireActivity().getDrawable(R.drawable.img_clock_second)
        // Each call gets the same drawable instance the clock now holds, so it must come after the
        // assignment above.
        WidgetClock.prepareDrawable(widgetClockHelper.dialDrawable)
        WidgetClock.prepareDrawable(widgetClockHelper.hourDrawable)
        WidgetClock.prepareDrawable(widgetClockHelper.minuteDrawable)
        WidgetClock.prepareDrawable(widgetClockHelper.secondDrawable)
        // A null or empty list hides the grid, so it takes no space.
        if (AppConfig.defaultApps != null && !AppConfig.defaultApps.isEmpty()) {
            val arrayList = ArrayList<AppInfoModel>()
            // At most 8 apps are shown; 11 configured apps give the first 8.
            for (index in 0 until if (AppConfig.defaultApps.size < 8) AppConfig.defaultApps.size else 8) {
                arrayList.add(AppConfig.defaultApps[index])
            }
            // At most 4 columns: 8 apps give two full rows, 3 apps give one row of 3 with no empty
            // columns. The list is non-empty here, so the span count is never 0.
            val spanCount = if (arrayList.size < 4) arrayList.size else 4
            binding.rvDefaultAppsWidgetList.visibility = View.VISIBLE
            binding.rvDefaultAppsWidgetList.setLayoutManager(GridLayoutManager(activity, spanCount))
            val requireActivity = requireActivity()
            binding.rvDefaultAppsWidgetList.adapter = AppsAdapter2(
                requireActivity,
                arrayList,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.defaultAppsMenuAction
            )
        } else {
            binding.rvDefaultAppsWidgetList.visibility = View.GONE
        }
        if (AdConfig.useServerApps) {
            // featuredApps is read only after this call, so the adapter gets the list as the call
            // leaves it.
            if (AppConfig.featuredApps.size == 0) {
                AppUtils.loadServerApps()
            }
            val appsResponseArray = AppConfig.featuredApps
            binding.rvFeaturedList.setLayoutManager(GridLayoutManager(activity, 2))
            val requireActivity2 = requireActivity()
            binding.rvFeaturedList.adapter = AppsAdapter2(
                requireActivity2,
                appsResponseArray,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.featuredAppsMenuAction
            )
        } else if (!AppConfig.localFeaturedApps.isEmpty()) {
            // The adapter gets a separate list, not the collection held by AppConfig.
            val arrayList2 = ArrayList<AppInfoModel>()
            val it2 = AppConfig.localFeaturedApps.iterator()
            while (it2.hasNext()) {
                arrayList2.add(it2.next())
            }
            binding.rvFeaturedList.setLayoutManager(GridLayoutManager(activity, 2))
            val requireActivity3 = requireActivity()
            binding.rvFeaturedList.adapter = AppsAdapter2(
                requireActivity3,
                arrayList2,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.localFeaturedAppsMenuAction
            )
        } else {
            // Only the list is hidden here; its container's visibility is set in onResume.
            binding.rvFeaturedList.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Runs on every return to the page, so battery level and section visibility reflect AppConfig
     * at that moment, not at view creation.
     */
    override fun onResume() {
        super.onResume()
        AppConfig.pendingBlurBitmaps
        val batteryManager = activity!!.getSystemService("batterymanager") as BatteryManager
        val intProperty = batteryManager.getIntProperty(4)
        binding.txtBatteryPercent.text = "$intProperty%"
        // API 24 and up animate the progress; older versions set it directly.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.batteryProgressBar.setProgress(intProperty, true)
        } else {
            binding.batteryProgressBar.progress = intProperty
        }
        if (AppConfig.isAppOpenEnabled) {
            binding.rLoutClock.visibility = View.VISIBLE
        } else {
            binding.rLoutClock.visibility = View.GONE
        }
        if (AppConfig.isRewardEnabled) {
            binding.rLoutBatteryPage.visibility = View.VISIBLE
        } else {
            binding.rLoutBatteryPage.visibility = View.GONE
        }
        if (AppConfig.isInHouseEnabled) {
            binding.loutFeaturedApps.visibility = View.VISIBLE
        } else {
            binding.loutFeaturedApps.visibility = View.GONE
        }
    }
}
