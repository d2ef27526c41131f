package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a type-0 AppLibraryAdapter cell. Its layout has a single icon and a nested grid, and
 * binding shows one and hides the other.
 */
public final class AppLibraryItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final TextView adsAttribute;
    public final RecyclerView appLibraryRecycler;
    public final LinearLayout mainLayout;

    public AppLibraryItemViewHolder(View view) {
        super(view);
        // Every lookup is checked, so a layout missing any of these ids fails when the holder is
        // built, not on first bind.
        View viewById = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) viewById;
        View viewById2 = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.imgAppIcon)");
        this.appIcon = (ImageView) viewById2;
        View viewById3 = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(viewById3, "itemView.findViewById(R.id.txtAdsAttribute)");
        this.adsAttribute = (TextView) viewById3;
        View viewById4 = view.findViewById(R.id.rvRawAppLibrary);
        Intrinsics.checkNotNullExpressionValue(viewById4, "itemView.findViewById(R.id.rvRawAppLibrary)");
        this.appLibraryRecycler = (RecyclerView) viewById4;
    }
}
