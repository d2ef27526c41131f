/*
 * Keeps the five views of a wallpaper row: its layout, a MaterialCardView selection card, the
 * wallpaper image, a check-mark image and a name label. Each is looked up by id once, when the
 * holder is built, and is null-checked and cast at that point. So a layout missing one of the ids,
 * or using another view type, fails in the constructor rather than while rows are bound.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView selectedCard;
    public final ImageView checkedView;
    public final LinearLayout mainLayout;
    public final TextView nameView;
    public final ImageView wallpaperView;

    /**
     * view must be inflated from a layout holding loutMain, cardSelected, imgWallpaper, imgChecked
     * and txtWallpaperName.
     */
    public WallpaperViewHolder(View view) {
        super(view);
        View loutMain = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        View cardSelected = view.findViewById(R.id.cardSelected);
        Intrinsics.checkNotNullExpressionValue(cardSelected, "itemView.findViewById(R.id.cardSelected)");
        // cardSelected must be a MaterialCardView from the Material Components library; a plain
        // CardView fails this cast.
        this.selectedCard = (MaterialCardView) cardSelected;
        View imgWallpaper = view.findViewById(R.id.imgWallpaper);
        Intrinsics.checkNotNullExpressionValue(imgWallpaper, "itemView.findViewById(R.id.imgWallpaper)");
        this.wallpaperView = (ImageView) imgWallpaper;
        View imgChecked = view.findViewById(R.id.imgChecked);
        Intrinsics.checkNotNullExpressionValue(imgChecked, "itemView.findViewById(R.id.imgChecked)");
        this.checkedView = (ImageView) imgChecked;
        View txtWallpaperName = view.findViewById(R.id.txtWallpaperName);
        Intrinsics.checkNotNullExpressionValue(txtWallpaperName, "itemView.findViewById(R.id.txtWallpaperName)");
        this.nameView = (TextView) txtWallpaperName;
    }
}
