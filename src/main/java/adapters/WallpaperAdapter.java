/*
 * Shows one card per WallpaperInfo, loading the image with Glide and labelling it with a one-based
 * number. The selection is a SparseArray keyed by row position and shared with ItemClickListener.
 * On a tap, ItemClickListener replaces the selection, notifies this adapter and calls
 * onWallpaperSelected. onBindViewHolder then draws the check mark and card stroke only where the
 * stored entry equals that row's model.
 */
package adapters;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.hiddenapps.BackgroundBitmapTarget;
import callbacks.WallpaperSelectCallback;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * ItemClickListener calls this after a tap, passing the wallpaper's order and its model.
     */
    public final Function2 onWallpaperSelected;
    public List wallpapers;
    /**
     * Maps a row position to the selected WallpaperInfo. ItemClickListener keeps it to at most one
     * entry.
     */
    public SparseArray selected;

    /**
     * The caller's selection map is kept as it is, so the caller and every row
     * listener share one instance. The list is also kept by reference.
     */
    public WallpaperAdapter(Activity activity, ArrayList wallpaperList, SparseArray selected, WallpaperSelectCallback onWallpaperSelected) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wallpaperList, "arrAppList");
        this.activity = activity;
        this.onWallpaperSelected = onWallpaperSelected;
        wallpapers = wallpaperList;
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_wallpaper, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026wallpaper, parent, false)");
        return new WallpaperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        WallpaperInfo wallpaperInfo = (WallpaperInfo) this.wallpapers.get(position);
        try {
            // wallpaperType is the model Glide loads. The result arrives as a bitmap in
            // BackgroundBitmapTarget type 2 for this holder, and only exceptions thrown while
            // starting the request are caught here.
            com.bumptech.glide.Glide.with(activity).asBitmap().load(wallpaperInfo.wallpaperType).into(new BackgroundBitmapTarget(wallpaperViewHolder, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The number comes from wallpaperOrder, not the position: order 0 shows "Wallpaper 1".
        String name = "Wallpaper " + (wallpaperInfo.wallpaperOrder + 1);
        TextView textView = wallpaperViewHolder.nameView;
        textView.setText(name);
        ItemClickListener itemClickListener = new ItemClickListener(this, position, wallpaperInfo);
        wallpaperViewHolder.mainLayout.setOnClickListener(itemClickListener);
        // Both branches set the check mark and stroke because a recycled holder keeps its previous
        // row's look.
        if (Intrinsics.areEqual(this.selected.get(position), wallpaperInfo)) {
            wallpaperViewHolder.checkedView.setVisibility(View.VISIBLE);
            // The stroke width is the _5sdp dimension converted to pixels for the current screen.
            wallpaperViewHolder.selectedCard.setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen._5sdp));
            return;
        }
        wallpaperViewHolder.checkedView.setVisibility(View.GONE);
        wallpaperViewHolder.selectedCard.setStrokeWidth(0);
    }
}
