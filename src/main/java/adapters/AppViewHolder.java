/*
 * Holds the views of one regular grid cell, found by id once per inflation. AppGridAdapter loads
 * the icon into iconView with Glide and sets the text, badge and listeners on each bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

/** A cell of list_item_main_apps: icon, name, ad mark and notification badge. */
public class AppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public final LinearLayout itemLayout;
    /**
     * The adapter sets this view's background and padding on every bind, so a recycled row drops
     * its earlier frame.
     */
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView adIndicator;
    public final TextView badgeView;

    public AppViewHolder(View itemView) {
        super(itemView);
        // Both fields point to the same loutMain view, and AppGridAdapter attaches tap and
        // long-press through itemLayout.
        mainLayout = itemLayout = itemView.findViewById(R.id.loutMain);
        iconView = itemView.findViewById(R.id.imgAppIcon);
        titleView = itemView.findViewById(R.id.txtAppName);
        adIndicator = itemView.findViewById(R.id.txtAdsAttribute);
        badgeView = itemView.findViewById(R.id.txtNotyCount);
    }
}
