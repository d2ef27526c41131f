/*
 * Holds the views of one row in AppListAdapter's mode 0 list, the apps that can still be hidden.
 * The views are looked up once when the holder is built, so binding only sets text, icon and the
 * click listener. Each lookup throws during construction if the inflated layout lacks that id, so
 * a layout change shows up at once rather than when a row is bound.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddAppViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout mainLayout;
    public final TextView title;
    public final ImageView icon;

    public AddAppViewHolder(View view) {
        super(view);
        View rLoutMain = view.findViewById(R.id.rLoutMain);
        Intrinsics.checkNotNullExpressionValue(rLoutMain, "view.findViewById(R.id.rLoutMain)");
        this.mainLayout = (RelativeLayout) rLoutMain;
        View txtItem = view.findViewById(R.id.txtItem);
        Intrinsics.checkNotNullExpressionValue(txtItem, "view.findViewById(R.id.txtItem)");
        this.title = (TextView) txtItem;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "view.findViewById(R.id.imgAppIcon)");
        this.icon = (ImageView) imgAppIcon;
        // The row layout must also contain the add icon, or the check below throws while the
        // holder is built.
        View mIconAdd = view.findViewById(R.id.mIconAdd);
        Intrinsics.checkNotNullExpressionValue(mIconAdd, "view.findViewById(R.id.mIconAdd)");
        ImageView icAdd = (ImageView) mIconAdd;
    }
}
