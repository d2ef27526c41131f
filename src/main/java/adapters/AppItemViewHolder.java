/*
 * Holds one app row's views for SystemAppsAdapter, picking one of two icon views from that
 * adapter's isAndroidMOrLater flag. The container, name and count views are checked to exist, so a
 * layout without them throws during construction. The icon views are not checked. Only the field
 * for the chosen branch is assigned, and the other stays null.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.juky.squircleview.views.SquircleImageView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

import kotlin.jvm.internal.Intrinsics;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public SquircleImageView squircleIcon;
    public IconIOSView icon;
    public final TextView nameView;

    public AppItemViewHolder(SystemAppsAdapter systemAppsAdapter, View itemView) {
        super(itemView);
        View loutMain = itemView.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        // Code that uses this holder must read the icon field that matches the same flag, because
        // the other field is never set.
        if (systemAppsAdapter.isAndroidMOrLater) {
            this.squircleIcon = itemView.findViewById(R.id.imgAppIcon23);
        } else {
            this.icon = itemView.findViewById(R.id.imgAppIcon21);
        }
        View txtAppName = itemView.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(txtAppName, "itemView.findViewById(R.id.txtAppName)");
        this.nameView = (TextView) txtAppName;
        // The count view must exist in the layout, or the check below throws while the holder is
        // built.
        View txtNotyCount = itemView.findViewById(R.id.txtNotyCount);
        Intrinsics.checkNotNullExpressionValue(txtNotyCount, "itemView.findViewById(R.id.txtNotyCount)");
        TextView notyCountView = (TextView) txtNotyCount;
    }
}
