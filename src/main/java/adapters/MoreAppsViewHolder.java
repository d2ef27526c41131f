/*
 * Holds the four views of one More apps row, found by id once. MoreAppsAdapter fills the name,
 * loads the icon with Glide, sets the tap on mainLayout and hides the divider on the last row.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

/** A row of the settings' More apps card (list_item_ads_more_apps). */
public final class MoreAppsViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView iconView;
    /**
     * This is a plain View because only a click listener is set on it.
     */
    public final View mainLayout;
    public final View dividerView;

    public MoreAppsViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.txtAppName);
        iconView = view.findViewById(R.id.imgAppIcon);
        mainLayout = view.findViewById(R.id.loutMain);
        dividerView = view.findViewById(R.id.viewDivider);
    }
}
