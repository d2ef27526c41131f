/*
 * Holds the container, icon and name views of one hidden-app row, looked up once so
 * HiddenAppsAdapter only sets content and listeners when it binds. Each lookup throws during
 * construction if the inflated layout lacks that id.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenAppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public final IconIOSView icon;
    public final TextView name;

    /**
     * The view passed in is the row that HiddenAppsAdapter inflates from list_item_hidden_apps,
     * and it must contain all three ids.
     */
    public HiddenAppViewHolder(View view) {
        super(view);
        View loutMain = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "itemView.findViewById(R.id.imgAppIcon)");
        this.icon = (IconIOSView) imgAppIcon;
        View txtAppName = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(txtAppName, "itemView.findViewById(R.id.txtAppName)");
        this.name = (TextView) txtAppName;
    }
}
