/*
 * Looks up the views for one CategoryAppsAdapter row, choosing the set of ids by the row's view
 * type. Library rows fill the recycler and the category name. Any other type fills the four image
 * slots and the title, so the fields for the other kind stay null.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView appLibraryRecycler;
    public TextView categoryName;
    public ImageView adsAppIcon1;
    public ImageView adsAppIcon2;
    public ImageView adsAppIcon3;
    public ImageView adsAppIcon4;
    public TextView adsCategoryName;

    /**
     * Lookups are not null-checked, so a missing id leaves its field null. The adapter meets that
     * at bind time, either through its null checks or through checkNotNull.
     */
    public CategoryViewHolder(CategoryAppsAdapter categoryAppsAdapter, View itemView, int viewType) {
        super(itemView);
        if (viewType == categoryAppsAdapter.appLibraryViewType) {
            LinearLayout mainLayout = itemView.findViewById(R.id.loutMain);
            this.appLibraryRecycler = itemView.findViewById(R.id.rvRawAppLibrary);
            this.categoryName = itemView.findViewById(R.id.txtCategoryName);
        } else {
            LinearLayout loutAdsMain = itemView.findViewById(R.id.loutAdsMain);
            this.adsAppIcon1 = itemView.findViewById(R.id.imgAdsApp1);
            this.adsAppIcon2 = itemView.findViewById(R.id.imgAdsApp2);
            this.adsAppIcon3 = itemView.findViewById(R.id.imgAdsApp3);
            this.adsAppIcon4 = itemView.findViewById(R.id.imgAdsApp4);
            this.adsCategoryName = itemView.findViewById(R.id.txtAdsCategoryName);
        }
    }
}
