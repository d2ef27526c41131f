/*
 * Draws alphabetical section headers over a RecyclerView of AppInfoModel entries and reserves
 * space above each item that begins a section. One header view is inflated and measured lazily on
 * the first draw, then reused for every header. For each visible child, its text is set to that
 * item's first letter and it is drawn at the child's position. Which items start a section comes
 * from SectionHeaderHelper, which also supplies the app list through its owner.
 */
package app.search.decor

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.settings.SectionHeaderHelper
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel

import com.welrovan.iphonex.ios.lockscreen.R

import java.util.Locale

class SectionHeaderDecoration(
    val headerOffset: Int,
    val headerHelper: SectionHeaderHelper
) : RecyclerView.ItemDecoration() {

    var headerView: View? = null
    var headerText: TextView? = null
    val sticky = true


    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)


        // Initialize header view if not already there
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_header_layout, parent, false)
            headerText = headerView!!.findViewById<View>(R.id.txtHeader) as TextView
            // Measured only this once, so the header keeps the parent width it had on the first
            // draw.
            fixLayoutSize(headerView, parent)
        }

        // Previous section that was highlighted - used to know when we should highlight a new one
        var previousSection: CharSequence = ""
        for (layoutPos in 0 until parent.childCount) {
            val child = parent.getChildAt(layoutPos)
            val adapterPos = parent.getChildAdapterPosition(child)

            var title: CharSequence

            try
            {
                // The section header of an item is the uppercase first letter of its label.
                title = (headerHelper.owner.apps[adapterPos] as AppInfoModel).label!!.uppercase(Locale.getDefault()).subSequence(0, 1)
            }
            catch (ex : Exception){
                ex.printStackTrace()
                title = ""
            }

            headerText!!.text = title

            // The shared view's text is set before this check and drawn at once, so each header
            // shows the letter of the child it sits above.
            if (previousSection != title || headerHelper.startsNewSection(adapterPos)) {
                // Sticky keeps the header from being drawn above the top edge of the list
                drawHeader(canvas, child, if (sticky) Math.max(0, child.top - headerView!!.height) else child.top - headerView!!.height)
                previousSection = title
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        /*
         * Leave room for the header above items that start a new section.
         */
        val pos = parent.getChildAdapterPosition(view)
        if (headerHelper.startsNewSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        super.getItemOffsets(outRect, itemPosition, parent)
    }

    private fun drawHeader(canvas: Canvas, child: View, top: Int) {
        canvas.save()
        // save and restore keep this translation from shifting later drawing on the same canvas.
        canvas.translate(0f, top.toFloat())
        headerView!!.draw(canvas)
        canvas.restore()
    }

    private fun fixLayoutSize(layout: View?, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // The child specs subtract the parent's padding and follow the header layout's own width
        // and height params; the height stays unconstrained, so the header takes its natural
        // height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, layout!!.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, layout.layoutParams.height)

        layout.measure(childWidthSpec, childHeightSpec)
        // Laying out at the origin gives the view bounds so draw works; its placement comes from
        // the canvas translation in drawHeader.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
    }
}
