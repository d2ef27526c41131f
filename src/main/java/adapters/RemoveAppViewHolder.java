/*
 * Holds the container, icon and title views of one row in AppListAdapter's mode 1 list, the hidden
 * apps that can be restored, so binding only sets content and the click listener. Each lookup
 * throws during construction when the layout lacks its id. This includes the remove icon, which is
 * checked but kept in no field.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAppViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout mainLayout;
    public final ImageView icon;
    public final TextView title;

    /**
     * The row comes from list_item_hidden_apps_remove, which AppListAdapter inflates.
     */
    public RemoveAppViewHolder(View view) {
        super(view);
        View rLoutMain = view.findViewById(R.id.rLoutMain);
        Intrinsics.checkNotNullExpressionValue(rLoutMain, "view.findViewById(R.id.rLoutMain)");
        this.mainLayout = (RelativeLayout) rLoutMain;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "view.findViewById(R.id.imgAppIcon)");
        this.icon = (ImageView) imgAppIcon;
        View txtItem = view.findViewById(R.id.txtItem);
        Intrinsics.checkNotNullExpressionValue(txtItem, "view.findViewById(R.id.txtItem)");
        this.title = (TextView) txtItem;
        View mIconRemove = view.findViewById(R.id.mIconRemove);
        Intrinsics.checkNotNullExpressionValue(mIconRemove, "view.findViewById(R.id.mIconRemove)");
        ImageView removeIcon = (ImageView) mIconRemove;
    }
}
