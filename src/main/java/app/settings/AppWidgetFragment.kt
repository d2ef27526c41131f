/*
 * Builds a widget page fragment. It inflates the layout, binds its child views by hand, wires the
 * tile click listeners and sets up the analog clock drawables, then fills two app grids from the
 * shared AppConfig lists. Both grids are built once in onCreateView. onResume reads the battery
 * level and the show flags every time the page returns. The binding field is assigned in
 * onCreateView and read in onResume, so onResume depends on the view having been created first.
 */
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
import adapters.AppGridAdapter
import ads.AdConfig
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils
import com.google.android.material.card.MaterialCardView
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.ui.appwidget.WidgetClock

class AppWidgetFragment : Fragment() {

    /**
     * Set in onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var binding: AppWidgetBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_app_widget, container, false)

        // Fails the same way a generated view binding does when a required view is absent
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The arguments go to the binding by position, so their order has to match the
        // constructor's parameters. The root is cast to LinearLayout, and any other root type
        // throws ClassCastException.
        binding = AppWidgetBinding(
            view as LinearLayout,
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
        // Each tile passes its own index to the listener along with this fragment: 0 for the
        // clock, 1 for the battery and 2 for the app logo.
        binding.rLoutClock.setOnClickListener(WidgetTileClickListener(this, 0))
        binding.rLoutBatteryPage.setOnClickListener(WidgetTileClickListener(this, 1))
        binding.cardSpinTheWheel.setOnClickListener(SpinWheelClickListener(1))
        binding.rLoutAppLogo.setOnClickListener(WidgetTileClickListener(this, 2))
        val widgetClock = binding.widgetClock
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        widgetClock.dialDrawable = requireActivity().getDrawable(R.drawable.img_clock_dial)
        widgetClock.hourDrawable = requireActivity().getDrawable(R.drawable.hour1)
        widgetClock.minuteDrawable = requireActivity().getDrawable(R.drawable.img_clock_minute)
        widgetClock.secondDrawable = requireActivity().getDrawable(R.drawable.img_clock_second)
        WidgetClock.prepareDrawable(widgetClock.dialDrawable)
        WidgetClock.prepareDrawable(widgetClock.hourDrawable)
        WidgetClock.prepareDrawable(widgetClock.minuteDrawable)
        WidgetClock.prepareDrawable(widgetClock.secondDrawable)
        // Shows at most eight default apps in at most four columns. With ten apps, the first eight
        // fill two rows of four; with three apps, all three sit in one row of three columns.
        if (AppConfig.defaultApps != null && !AppConfig.defaultApps.isEmpty()) {
            val shownApps = ArrayList<AppInfoModel>()
            for (index in 0 until if (AppConfig.defaultApps.size < 8) AppConfig.defaultApps.size else 8) {
                shownApps.add(AppConfig.defaultApps[index])
            }
            val spanCount = if (shownApps.size < 4) shownApps.size else 4
            binding.rvDefaultAppsWidgetList.visibility = View.VISIBLE
            binding.rvDefaultAppsWidgetList.setLayoutManager(GridLayoutManager(activity, spanCount))
            val hostActivity = requireActivity()
            binding.rvDefaultAppsWidgetList.adapter = AppGridAdapter(
                hostActivity,
                shownApps,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.defaultAppsMenuAction
            )
        } else {
            // A null or empty default list hides the grid entirely.
            binding.rvDefaultAppsWidgetList.visibility = View.GONE
        }
        if (AdConfig.useServerApps) {
            // Server apps are requested only when the featured list is empty, and the list is read
            // right after that call and handed to the adapter.
            if (AppConfig.featuredApps.size == 0) {
                AppUtils.loadServerApps()
            }
            val featuredApps = AppConfig.featuredApps
            binding.rvFeaturedList.setLayoutManager(GridLayoutManager(activity, 2))
            val hostActivity = requireActivity()
            binding.rvFeaturedList.adapter = AppGridAdapter(
                hostActivity,
                featuredApps,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.featuredAppsMenuAction
            )
        } else if (!AppConfig.localFeaturedApps.isEmpty()) {
            // Copies the local featured apps into a new list, so later adding or removing entries
            // in AppConfig.localFeaturedApps does not change what this adapter holds.
            val localApps = ArrayList<AppInfoModel>()
            val iterator = AppConfig.localFeaturedApps.iterator()
            while (iterator.hasNext()) {
                localApps.add(iterator.next())
            }
            binding.rvFeaturedList.setLayoutManager(GridLayoutManager(activity, 2))
            val hostActivity = requireActivity()
            binding.rvFeaturedList.adapter = AppGridAdapter(
                hostActivity,
                localApps,
                ScreenType.WIDGET_SCREEN,
                AppFunctions.localFeaturedAppsMenuAction
            )
        } else {
            // With server apps off and no local featured apps, the featured grid is hidden.
            binding.rvFeaturedList.visibility = View.GONE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppConfig.appList
        val batteryManager = activity!!.getSystemService("batterymanager") as BatteryManager
        // The battery value is read fresh on each resume and shown both as text with a percent
        // sign and as the progress bar position.
        val batteryLevel = batteryManager.getIntProperty(4)
        binding.txtBatteryPercent.text = "$batteryLevel%"
        // API 24 and up animate the progress; older versions set it directly.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.batteryProgressBar.setProgress(batteryLevel, true)
        } else {
            binding.batteryProgressBar.progress = batteryLevel
        }
        // The three show flags are applied on every resume, so a change made elsewhere takes
        // effect when the user comes back. loutFeaturedApps hides the whole featured section,
        // separately from the grid hidden in onCreateView.
        if (AppConfig.showWidgetClock) {
            binding.rLoutClock.visibility = View.VISIBLE
        } else {
            binding.rLoutClock.visibility = View.GONE
        }
        if (AppConfig.showWidgetBattery) {
            binding.rLoutBatteryPage.visibility = View.VISIBLE
        } else {
            binding.rLoutBatteryPage.visibility = View.GONE
        }
        if (AppConfig.showWidgetFeaturedApps) {
            binding.loutFeaturedApps.visibility = View.VISIBLE
        } else {
            binding.loutFeaturedApps.visibility = View.GONE
        }
    }
}
