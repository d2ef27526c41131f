/*
 * Binds a list of AppInfoModel entries into a RecyclerView grid, picking for each entry either an
 * adaptive-icon row or a regular row, and offers a long-press action menu for entries on the main
 * screen. getItemViewType and onCreateViewHolder pick the layout from sortOrder. onBindViewHolder
 * then fills the recycled holder with icon, title, usage badge and listeners. The menu built in
 * showPopupMenu reports its choice through MenuActionListener, which either forwards the code to
 * the constructor's actionListener or calls updateHiddenState. updateHiddenState changes the
 * entry's hidden flag and the shared AppConfig.hiddenAppList, stores that list and notifies
 * actionListener.
 */
package adapters

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.lockscreen.AppConfig
import app.lockscreen.ScreenType
import popup.ActionItem
import app.popup.AppPopupMenu
import popup.ArrowDrawable
import popup.OnActionItemClickListener

import com.google.android.material.shape.MaterialShapeDrawable
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel

import icons.IconCodeParser
import mapping.IconCodeMapper

/**
 * actionListener receives an action code with the entry. Code 1 comes from the menu's uninstall
 * item, 2 follows a hide and 3 follows an unhide. The adapter reads arrAppsList directly, so the
 * caller's changes to that list show after a notify call.
 */
class AppGridAdapter(
    @JvmField val activity: FragmentActivity,
    private val arrAppsList: ArrayList<AppInfoModel>,
    private val screenType: ScreenType,
    private val actionListener: (Int, AppInfoModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Regular rows use list_item_main_apps and take clicks on their whole item layout.
         */
        private const val VIEW_TYPE_REGULAR = 0
        /**
         * Returned by getItemViewType for entries whose sortOrder is 1. onCreateViewHolder
         * inflates list_item_main_apps_adaptive for it.
         */
        private const val VIEW_TYPE_ADAPTIVE = 1

        /**
         * Order differs by direction. Hiding calls the listener with code 2 before the entry is
         * added and stored. Unhiding removes and stores first and only then calls the listener
         * with code 3, so a listener that reads the list on unhide already sees it without the
         * app.
         */
        @JvmStatic
        fun updateHiddenState(adapter: AppGridAdapter, appInfo: AppInfoModel?, isHidden: Boolean) {
            // A null entry is ignored, with no callback and no storage write.
            if (appInfo != null) {
                appInfo.hidden = isHidden
                if (isHidden) {
                    // 2: hide action
                    adapter.actionListener.invoke(2, appInfo)
                    // Appends without checking for an existing element, so an entry hidden twice
                    // is listed twice. The unhide branch's removeAll drops every copy, since it
                    // matches on packageName.
                    AppConfig.hiddenAppList.add(appInfo)
                    // Writes the whole list after each change, so storage matches the in-memory
                    // list once this returns.
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.storeHiddenAppsList(adapter.activity, AppConfig.hiddenAppList)
                } else {
                    // 3: unhide action, after the app has left the stored hidden list
                    AppConfig.hiddenAppList.removeAll { it.packageName == appInfo.packageName }
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.storeHiddenAppsList(adapter.activity, AppConfig.hiddenAppList)
                    adapter.actionListener.invoke(3, appInfo)
                }
            }
        }
    }

    /**
     * Replaced by a new menu on every showPopupMenu call, so it holds only the most recent one. It
     * is null until the first call.
     */
    var popupMenu: AppPopupMenu? = null

    /**
     * Converts one density-independent pixel to whole pixels using the system display metrics,
     * truncating: density 2.75 gives 2. Any exception falls back to 0 padding instead of failing
     * construction.
     */
    private val iconPadding = try {
        (1F * Resources.getSystem().displayMetrics.density).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    // Icon corner radii in pixels; index 2 is used for adaptive icons
    private val cornerRadii: FloatArray by lazy {
        // Lazy, so the activity's resources are read on first use. At density 3 the values are 0,
        // 24 and 36 pixels. Only index 2 is read in this class.
        val density = activity.resources.displayMetrics.density
        floatArrayOf(0f, 8f * density, 12f * density)
    }

    override fun getItemCount(): Int = arrAppsList.size

    /**
     * sortOrder 1 selects the adaptive row. Every other value, 0 included, selects the regular
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        if (arrAppsList[position].sortOrder == 1) VIEW_TYPE_ADAPTIVE else VIEW_TYPE_REGULAR

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val appsModel = arrAppsList[position]
        // Recomputed from the same entry, so it equals the type RecyclerView used to create this
        // holder, and the casts below match the holder class.
        val type = getItemViewType(position)

        when (type) {
            VIEW_TYPE_ADAPTIVE -> {
                val holderAdaptive = holder as AdaptiveAppViewHolder

                // Load the unbadged icon when it is adaptive
                var adaptiveIcon: AdaptiveIconDrawable? = null
                // When the activity is finishing, no lookup is made. adaptiveIcon stays null and
                // the row's icon is cleared below.
                if (activity != null && !activity.isFinishing) {
                    try {
                        val packageManager = activity.packageManager
                        // A missing package throws, and so does a null packageName through !!.
                        // Both are caught below, leaving adaptiveIcon null. loadUnbadgedIcon omits
                        // the work-profile badge, and a result that is not an AdaptiveIconDrawable
                        // is dropped.
                        val icon = packageManager.getPackageInfo(appsModel.packageName!!, 0).applicationInfo
                            ?.loadUnbadgedIcon(packageManager)
                        if (icon is AdaptiveIconDrawable) {
                            adaptiveIcon = icon
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An icon that isn't adaptive, or a lookup that throws, clears the recycled row's icon.
                holderAdaptive.iconView.setIcon(adaptiveIcon)

                // Uses the 12dp entry of cornerRadii on every bind.
                holderAdaptive.iconView.setCornerRadius(cornerRadii[2])

                // Set title
                holderAdaptive.titleView.text = appsModel.label

                // Set click listener
                holderAdaptive.iconView.setOnClickListener(AppItemClickListener(appsModel, this, 0))

                // Ad indicator
                holderAdaptive.adIndicator.visibility =
                    if (!com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appsModel.iconUri) && appsModel.iconUri == "ADS_APP") View.VISIBLE else View.GONE

                // A recycled row drops the long-press of the entry it showed before.
                holderAdaptive.iconView.setOnLongClickListener(null)
                // Usage count
                holderAdaptive.badgeView.apply {
                    // Only main-screen entries other than the ADS_APP one can show a count and get
                    // a long-press. Every other case hides the badge and keeps the null long-press
                    // set just above.
                    if (screenType == ScreenType.MAIN_SCREEN) {
                        if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appsModel.iconUri) || appsModel.iconUri != "ADS_APP") {
                            // A count of 0 hides the badge. Any other value, negative included, is
                            // shown as its number.
                            if (appsModel.usageCount != 0) {
                                visibility = View.VISIBLE
                                text = appsModel.usageCount.toString()
                            } else {
                                visibility = View.GONE
                            }
                            // Passes 0 with the adaptive holder. The regular row passes 1 and
                            // attaches the listener to itemLayout rather than the icon.
                            holderAdaptive.iconView.setOnLongClickListener(
                                AppItemLongClickListener(appsModel, this@AppGridAdapter, holder, 0)
                            )
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            else -> {
                val holderRegular = holder as AppViewHolder

                val appIcon = holderRegular.iconView
                if (activity != null && !activity.isFinishing) {
                    try {
                        // Builds one Glide request. An empty iconUri loads the installed app's own
                        // icon. Otherwise iconUri is parsed into an icon code that selects a
                        // bundled drawable, or, for code 20, loads appName with center crop.
                        val icon = when {
                            com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appsModel.iconUri) -> {
                                // A missing package or null packageName throws here, and the catch
                                // below skips the Glide call for this bind.
                                val appIconDrawable = activity.packageManager.getPackageInfo(appsModel.packageName!!, 0)
                                    .applicationInfo?.loadIcon(activity.packageManager)
                                com.bumptech.glide.Glide.with(activity).load(appIconDrawable)
                            }
                            else -> {
                                var drawable: Drawable? = null
                                // Parse errors are printed and turned into 0, which then selects
                                // no bundled drawable.
                                val iconCode = try { IconCodeParser.parse(appsModel.iconUri!!) } catch (ex: Exception) { ex.printStackTrace(); 0 }
                                if (iconCode != 0) {
                                    // Built-in icons by icon code ordinal
                                    when (IconCodeMapper.ordinal(iconCode)) {
                                        0 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_safari)
                                        1 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_call)
                                        2 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_appstore)
                                        3 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_camera)
                                        4 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_calendar)
                                        5 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_photos)
                                        6 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_mail)
                                        7 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_messages)
                                        8 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_maps)
                                        9 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_weather)
                                        10 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_notes)
                                        11 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_music)
                                        12 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_calculator)
                                        13 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_contacts)
                                        14 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_files)
                                        17 -> drawable = activity.resources.getDrawable(R.drawable.icn_app_ios_settings)
                                        18 -> drawable = activity.resources.getDrawable(R.drawable.app_logo_rounded)
                                    }
                                }
                                when {
                                    // Tests the raw code, not its ordinal. Code 20 ignores any
                                    // drawable chosen above and hands appName to Glide as the
                                    // model.
                                    iconCode == 20 -> com.bumptech.glide.Glide.with(activity).load(appsModel.appName).centerCrop()
                                    else -> com.bumptech.glide.Glide.with(activity).load(drawable)
                                }
                            }
                        }

                        // Dùng Glide
                        icon.into(appIcon)
                    } catch (e: Exception) {
                        // Any failure is printed, and appIcon gets no new Glide request from this
                        // bind.
                        e.printStackTrace()
                    }
                }

                holderRegular.titleView.text = appsModel.label

                // Set background
                appsModel.iconUri?.let { path ->
                    val appInfoCode = try { IconCodeParser.parse(path) } catch (ex: Exception) { ex.printStackTrace(); 0 }

                    when {
                        // Codes 3, 5, 6, 7, 9 to 15 and 18 show the icon bare, with the background
                        // removed and zero padding.
                        appInfoCode != 0 && when (appInfoCode) {
                            3, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 18 -> true
                            else -> false
                        } -> {
                            appIcon.setBackgroundResource(0)
                            appIcon.setPadding(0, 0, 0, 0)
                        }

                        else -> {
                            // Parses the same iconUri again, with the same fallback to 0 on error.
                            val appInfoCode = try { IconCodeParser.parse(appsModel.iconUri!!) } catch (ex: Exception) { ex.printStackTrace(); 0 }
                            when {
                                // Codes 1, 2, 4 and 8 are also shown bare, so the bare set is 1 to
                                // 15 plus 18.
                                appInfoCode != 0 && when (appInfoCode) {
                                    2, 1, 8, 4 -> true
                                    else -> false
                                } -> {
                                    appIcon.setBackgroundResource(0)
                                    appIcon.setPadding(0, 0, 0, 0)
                                }
                                else -> {
                                    // Any other code, including 0 from a failed parse and 20, gets
                                    // the icon background with iconPadding on every side. Both
                                    // branches set background and padding, so a recycled view
                                    // never keeps the previous entry's look.
                                    appIcon.setBackgroundResource(R.drawable.bg_application_icon)
                                    appIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                                }
                            }
                        }
                    }
                } ?: run {
                    // A null iconUri gets the same background and padding as an unmatched code.
                    appIcon.setBackgroundResource(R.drawable.bg_application_icon)
                    appIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                }

                // Set click listener
                holderRegular.itemLayout.setOnClickListener(AppItemClickListener(appsModel, this, 1))

                // Ad indicator
                holderRegular.adIndicator.visibility =
                    if (!com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appsModel.iconUri) && appsModel.iconUri == "ADS_APP") View.VISIBLE else View.GONE

                // A recycled row drops the long-press of the entry it showed before.
                holderRegular.itemLayout.setOnLongClickListener(null)
                // Usage count
                holderRegular.badgeView.apply {
                    // Same badge and long-press rules as the adaptive row, attached to itemLayout
                    // with type 1.
                    if (screenType == ScreenType.MAIN_SCREEN) {
                        if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appsModel.iconUri) || appsModel.iconUri != "ADS_APP") {
                            if (appsModel.usageCount != 0) {
                                visibility = View.VISIBLE
                                text = appsModel.usageCount.toString()
                            } else {
                                visibility = View.GONE
                            }
                            holderRegular.itemLayout.setOnLongClickListener(
                                AppItemLongClickListener(appsModel, this@AppGridAdapter, holder, 1)
                            )
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

            }
        }

    }

    /**
     * Shows the app's action menu anchored to the given view
     */
    fun showPopupMenu(anchorView: LinearLayout, appInfo: AppInfoModel) {

        val context = activity
        this.popupMenu = AppPopupMenu(context)
        // The local copy lets the compiler treat it as non-null after the first !! below, without
        // rereading the field.
        val popupMenu = this.popupMenu

        // Set colors
        val menuColor = ContextCompat.getColor(context, R.color.black)
        popupMenu!!.textColor = menuColor
        val shapeDrawable = MaterialShapeDrawable()
        popupMenu.background = shapeDrawable
        shapeDrawable.setTint(menuColor)
        popupMenu.scrollView!!.background = popupMenu.background
        // The second arrow color is the menu color with its HSV value scaled by 0.8. For black the
        // value is 0 and stays 0, so both colors are black.
        popupMenu.arrowDown!!.background = ArrowDrawable(menuColor, Color.HSVToColor(
            FloatArray(3).apply {
                Color.colorToHSV(menuColor, this)
                this[2] *= 0.8f
            })
        )
        popupMenu.arrowUp!!.background = ArrowDrawable(menuColor, Color.HSVToColor(
            FloatArray(3).apply {
                Color.colorToHSV(menuColor, this)
                this[2] *= 0.8f
            })
        )
        // 42 is passed as is, not scaled by density.
        popupMenu.background!!.setCornerSize(42f)

        popupMenu.titleVisible = true

        // Menu items: 1 uninstall, 2 hide, 3 unhide
        popupMenu.addItem(
            ActionItem(
                1,
                context.resources.getString(R.string.uninstall),
                ContextCompat.getDrawable(context, R.drawable.icn_action_delete)
            )
        )

        // The current hidden flag decides whether hide (id 2) or unhide (id 3) is added, never
        // both. With uninstall, this call adds two items.
        if (!appInfo.hidden) {
            popupMenu.addItem(
                ActionItem(
                    2,
                    context.resources.getString(R.string.hide_apps),
                    ContextCompat.getDrawable(context, R.drawable.icn_action_hidden_apps)
                )
            )
        } else {
            popupMenu.addItem(
                ActionItem(
                    3,
                    context.resources.getString(R.string.un_hide_apps),
                    ContextCompat.getDrawable(context, R.drawable.icn_action_unhidden_apps)
                )
            )
        }

        // The menu object itself serves as the window's dismiss listener.
        popupMenu.window.setOnDismissListener(popupMenu)

        // Set on action item clicked listener
        popupMenu.menuListener = MenuActionListener(this, appInfo)

        // Checked before the measuring and content setup below, which dereference menuView.
        if (popupMenu.menuView == null) {
            throw IllegalStateException("Needs a root view!")
        }

        // Set content view
        val popupWindow: PopupWindow = popupMenu.window
        // With a null background the window draws only menuView, which carries the menu's own
        // shape background.
        popupWindow.setBackgroundDrawable(null)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView = popupMenu.menuView

        // Calculate menu position
        val location = IntArray(2)
        // Screen coordinates of the anchor, so the rectangle below can be compared with the
        // display size.
        anchorView.getLocationOnScreen(location)
        val anchorRect = Rect(
            location[0], location[1], location[0] + anchorView.width,
            location[1] + anchorView.height
        )
        val metrics = DisplayMetrics()
        popupMenu.windowManager.defaultDisplay.getMetrics(metrics)

        // Measure the menu
        popupMenu.menuView!!.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The measured size of the menu drives both the horizontal and vertical placement below.
        val rootWidth = popupMenu.menuView!!.measuredWidth
        val rootHeight = popupMenu.menuView!!.measuredHeight
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // Fix x position when in the right
        var xPos = if (anchorRect.left + rootWidth > screenWidth) {
            Math.max(anchorRect.left - (rootWidth - anchorView.width), 0)
        } else {
            if (anchorView.width > rootWidth) {
                anchorRect.centerX() - rootWidth / 2
            } else {
                anchorRect.left
            }
        }
        val dyTopDown = anchorRect.top
        // With screenHeight 2000 and an anchor spanning 1500 to 1700, there are 1500 pixels above
        // and 300 below, so the menu goes above. A tie puts it below.
        val dyBottomUp = screenHeight - anchorRect.bottom
        // Show above the anchor when there is more room there
        val onTop = dyTopDown > dyBottomUp

        // Calculate y position
        val yPos: Int = if (onTop) {
            // If the menu is taller than the room above, the container height is cut to that room
            // minus the anchor height and the popup is placed at y 15. Otherwise its bottom meets
            // the anchor's top: rootHeight 600 with top 1500 gives 900.
            if (rootHeight > dyTopDown) {
                popupMenu.container!!.layoutParams.height = dyTopDown - anchorView.height
                15
            } else {
                anchorRect.top - rootHeight
            }
        } else {
            // If the menu is taller than the room below, the container is capped to that room.
            // Either way the popup starts at the anchor's bottom.
            if (rootHeight > dyBottomUp) {
                val container = popupMenu.container!!
                container.layoutParams.height = dyBottomUp
            }
            anchorRect.bottom
        }

        // Above the anchor the down arrow points at it; below, the up arrow does.
        val arrowId: Int = if (onTop) R.id.arrow_down else R.id.arrow_up
        val showArrow: View? =
            if (arrowId == R.id.arrow_up) popupMenu.arrowUp else popupMenu.arrowDown
        val hideArrow: View? =
            if (arrowId == R.id.arrow_up) popupMenu.arrowDown else popupMenu.arrowUp
        // The arrow offset is relative to the popup's left edge. With anchor center 800 and xPos
        // 700 it is 100. With arrowWidth 48 the margin becomes 76.
        val xArrow = anchorRect.centerX() - xPos
        // arrowWidth is truncated to an Int. Subtracting half of it centers the arrow on the
        // anchor's center.
        val minWidth = (popupMenu.arrowWidth).toInt()
        showArrow!!.visibility = View.VISIBLE
        val param = showArrow.layoutParams as ViewGroup.MarginLayoutParams
        param.leftMargin = xArrow - minWidth / 2
        // INVISIBLE keeps the unused arrow's space in the layout, unlike GONE.
        hideArrow!!.visibility = View.INVISIBLE

        // Show menu
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, yPos)

        // Content animation
        popupMenu.container!!.startAnimation(popupMenu.showAnimation)

    }

    /**
     * Maps menu item ids to adapter actions. Id 1 goes straight to actionListener. Ids 2 and 3 go
     * through updateHiddenState, which also updates and stores the hidden list. Any other id is
     * ignored.
     */
    private class MenuActionListener(private val adapter: AppGridAdapter, private val appInfo: AppInfoModel) :
        OnActionItemClickListener {
        override fun onActionItemClicked(source: AppPopupMenu, actionId: Int) {
            when (actionId) {
                1 -> {
                    adapter.actionListener.invoke(1, appInfo)
                }

                2 -> {
                   updateHiddenState(adapter,appInfo,true)
                }

                3 -> {
                    updateHiddenState(adapter,appInfo,false)
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the view itself.
     * VIEW_TYPE_ADAPTIVE gets the adaptive layout; every other view type gets the regular one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ADAPTIVE) {
            holder = AdaptiveAppViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_main_apps_adaptive, parent, false)
            )
        } else {
            holder = AppViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_main_apps, parent, false)
            )
        }
        return holder
    }
}
