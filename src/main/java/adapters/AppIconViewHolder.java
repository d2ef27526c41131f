/*
 * Holds the three views of one small icon cell, looked up by id once when the holder is made, so
 * binding code can reach them directly. AppLibraryAdapter creates these holders for its nested
 * grid and sets the icon, the attribute label's visibility and the click target on them.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final TextView adsAttribute;
    public final LinearLayout mainLayout;

    /**
     * Each lookup is null-checked before its cast, so a layout without one of the three ids throws
     * as soon as the holder is built. A view of another class fails the cast with
     * ClassCastException.
     */
    public AppIconViewHolder(View view) {
        super(view);
        View loutMain = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "itemView.findViewById(R.id.imgAppIcon)");
        this.appIcon = (ImageView) imgAppIcon;
        View txtAdsAttribute = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(txtAdsAttribute, "itemView.findViewById(R.id.txtAdsAttribute)");
        this.adsAttribute = (TextView) txtAdsAttribute;
    }
}
