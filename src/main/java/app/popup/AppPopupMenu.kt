/*
 * Builds a popup menu in a PopupWindow whose content is inflated once in the constructor and then
 * gains one row per addItem call. Each row is inflated from its own layout, tinted white or black
 * by the luminance of textColor, and appended to the container in call order. Each row's click
 * listener carries its index and the item id. textColor and titleVisible are read when a row is
 * added, so they must be set before the addItem calls they should affect.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils

import com.google.android.material.shape.MaterialShapeDrawable
import com.welrovan.iphonex.ios.lockscreen.R

import popup.ActionItem
import popup.OnActionItemClickListener

import java.util.ArrayList

class AppPopupMenu(context: Activity) :
    PopupWindow.OnDismissListener {

    val window: PopupWindow

    val windowManager: WindowManager

    /**
     * Holds every item passed to addItem, even one whose row failed to build, because the item is
     * added before any view work.
     */
    val items = ArrayList<ActionItem>()
    var inflater: LayoutInflater? = null

    /**
     * default animations
     */
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    var titleVisible = false
    var menuView: View? = null
    var menuListener: OnActionItemClickListener? = null
    var container: ViewGroup? = null
    var scrollView: ScrollView? = null
    var arrowDown: View? = null
    var arrowUp: View? = null
    val arrowWidth: Float
    /**
     * Counts the rows actually inserted; it is both the next insertion index in the container and
     * the position given to the next click listener.
     */
    var itemCount = 0
    var background : MaterialShapeDrawable? = null
    var textColor: Int = 0

    init
    {
        window = PopupWindow(context)

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        showAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        showAnimation?.interpolator = PopupInterpolator(0)
        hideAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        hideAnimation?.interpolator = PopupInterpolator(1)

        //inflate menu xml
        menuView = inflater?.inflate(R.layout.lout_app_popup_menu, null)

        container = menuView?.findViewById(R.id.tracks)
        scrollView = menuView?.findViewById(R.id.scroll)
        arrowDown = menuView?.findViewById(R.id.arrow_down)
        arrowUp = menuView?.findViewById(R.id.arrow_up)

        //insert menuView in popup window
        window.contentView = menuView

        // Converts 42 dp to pixels for the current screen, e.g. density 3.0 gives 126 px.
        arrowWidth = context.resources.displayMetrics.density * 42
    }

    fun addItem(item: ActionItem) {

        try {
            items.add(item)
            // Pads the title with one space on each side, so "Info" becomes " Info ".
            val title = String.format(" %s ", item.title)
            val icon = item.icon

            //inflate item xml and set it with values
            val itemView = inflater?.inflate(R.layout.lout_app_menu_item, null)
            val titleView = itemView?.findViewById<TextView>(R.id.action_title)
            val iconTop = itemView?.findViewById<AppCompatImageView>(R.id.action_icon_top)
            val iconBot = itemView?.findViewById<AppCompatImageView>(R.id.action_icon_bottom)

            // Light content on dark text colors, dark content otherwise
            if (ColorUtils.calculateLuminance(textColor) < 0.5)
            {
                icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                titleView?.setTextColor(Color.WHITE)
            }
            else {
                icon?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                titleView?.setTextColor(Color.BLACK)
            }

            iconBot?.visibility = View.VISIBLE
            iconBot?.setImageDrawable(icon)

            if (titleVisible)
                titleView?.visibility = View.VISIBLE
            else
                titleView?.visibility = View.GONE

            titleView?.text = title

            //set click listener for item

            val position = itemCount
            val id = item.id

            itemView?.setOnClickListener(MenuItemClickListener(this, position, id))

            //insert into main view
            container!!.addView(itemView, itemCount)

            itemCount++

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onDismiss() {
    }
}
