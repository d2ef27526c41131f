package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a hidden-apps row: container, icon view and name. Each lookup throws at construction
 * if its id is missing from the layout.
 */
public final class HiddenAppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public final IconIOSView icon;
    public final TextView name;

    public HiddenAppViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgAppIcon)");
        this.icon = (IconIOSView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtAppName)");
        this.name = (TextView) findViewById3;
    }
}
