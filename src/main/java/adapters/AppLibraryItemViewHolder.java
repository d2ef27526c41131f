/*
 * Holds the views of one outer app-library tile cell: a clickable main layout, an icon, an
 * attribute label and a nested RecyclerView. AppLibraryAdapter type 0 shows either the icon or the
 * nested recycler for each position, so both are looked up here once.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppLibraryItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final TextView adsAttribute;
    /**
     * Receives the two-column nested grid that AppLibraryAdapter attaches for position 3.
     */
    public final RecyclerView appLibraryRecycler;
    public final LinearLayout mainLayout;

    /**
     * All four ids must be present in the layout. A missing id fails its null check, and a view of
     * another class fails its cast, both while the holder is created.
     */
    public AppLibraryItemViewHolder(View view) {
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
        View rvRawAppLibrary = view.findViewById(R.id.rvRawAppLibrary);
        Intrinsics.checkNotNullExpressionValue(rvRawAppLibrary, "itemView.findViewById(R.id.rvRawAppLibrary)");
        this.appLibraryRecycler = (RecyclerView) rvRawAppLibrary;
    }
}
