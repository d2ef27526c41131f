/*
 * Holds the four views of a search result row: layout, icon, name and attribute label. They are
 * found by id once, at construction, so SearchAdapter's bind can set them directly. Each lookup is
 * null-checked, so a layout missing an id fails here, not during binding.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView attributeView;
    public final ImageView iconView;
    public final LinearLayout mainLayout;
    public final TextView nameView;

    /**
     * Expects loutMain to be a LinearLayout, imgAppIcon an ImageView, and txtAppName and
     * txtAdsAttribute TextViews; any other view type throws ClassCastException in this
     * constructor.
     */
    public SearchViewHolder(View view) {
        super(view);
        View loutMain = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "itemView.findViewById(R.id.imgAppIcon)");
        this.iconView = (ImageView) imgAppIcon;
        View txtAppName = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(txtAppName, "itemView.findViewById(R.id.txtAppName)");
        this.nameView = (TextView) txtAppName;
        View txtAdsAttribute = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(txtAdsAttribute, "itemView.findViewById(R.id.txtAdsAttribute)");
        this.attributeView = (TextView) txtAdsAttribute;
    }
}
