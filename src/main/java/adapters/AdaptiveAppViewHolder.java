/*
 * Holds the views of one adaptive-icon grid cell, looked up by id once in the constructor.
 * AppGridAdapter then sets them directly each time the cell is bound to an entry.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

/** A cell of list_item_main_apps_adaptive: the adaptive icon in an IconIOSView. */
public class AdaptiveAppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    /**
     * AppGridAdapter puts the icon, corner radius, tap and long-press on this view rather than on
     * mainLayout.
     */
    public final IconIOSView iconView;
    public final TextView titleView;
    public final TextView adIndicator;
    public final TextView badgeView;

    /**
     * Each lookup runs once per inflated cell, so recycled rows reuse these references.
     */
    public AdaptiveAppViewHolder(View itemView) {
        super(itemView);
        mainLayout = itemView.findViewById(R.id.loutMain);
        iconView = itemView.findViewById(R.id.imgAppIcon);
        titleView = itemView.findViewById(R.id.txtAppName);
        adIndicator = itemView.findViewById(R.id.txtAdsAttribute);
        badgeView = itemView.findViewById(R.id.txtNotyCount);
    }
}
