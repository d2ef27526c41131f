/*
 * Drives the outer app-library list, one row per CategoryAppModel. A row whose category name
 * equals LAUNCHER_ADS_CATEGORY becomes a more-apps row with up to four images, each opening a
 * store page through AppOpenClickListener. Every other row shows its category name over a
 * two-column grid backed by a type 0 AppLibraryAdapter. getItemViewType decides the row kind.
 * onCreateViewHolder and onBindViewHolder both rely on that kind, and CategoryViewHolder fills
 * only the fields that kind needs.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppLaunchHelper;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAppsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List categoryList;
    public final AppLaunchHelper clickListener;
    /**
     * 1 marks library rows, and getItemViewType returns 0 for the more-apps row.
     * CategoryViewHolder compares against this field, so the holder and the adapter stay in step
     * if the value changes.
     */
    public final int appLibraryViewType = 1;

    /**
     * The category list is kept as passed, not copied here. The activity and the helper are stored
     * without null checks.
     */
    public CategoryAppsAdapter(FragmentActivity activity, ArrayList arrAllCategorywiseAppInfoCategory, AppLaunchHelper appLaunchHelper) {
        Intrinsics.checkNotNullParameter(arrAllCategorywiseAppInfoCategory, "arrAllCategorywiseAppInfoCategory");
        this.activity = activity;
        this.categoryList = arrAllCategorywiseAppInfoCategory;
        this.clickListener = appLaunchHelper;
    }

    @Override
    public final int getItemCount() {
        return this.categoryList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        String category = ((CategoryAppModel) this.categoryList.get(position)).categoryName;
        // When AppUtils.isEmpty returns true for the name, the row always gets the library type, even before
        // the name comparison.
        if (!com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(category)) {
            // Only an exact, case-sensitive match makes a more-apps row. For example,
            // "launcher_ads_category" gets the library type.
            if (Intrinsics.areEqual(category, "LAUNCHER_ADS_CATEGORY")) {
                return 0;
            }
        }
        return this.appLibraryViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CategoryAppModel category = (CategoryAppModel) this.categoryList.get(position);
        // A non-recyclable holder is discarded instead of being reused for another row, so images
        // and listeners set below never carry over to a different category.
        viewHolder.setIsRecyclable(false);
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // The branch must match the kind used when the holder was created. The library branch
        // skips unset views through its null checks, while the more-apps branch throws on them
        // through checkNotNull.
        if (getItemViewType(position) == this.appLibraryViewType) {
            TextView nameView = holder.categoryName;
            if (nameView != null) {
                nameView.setText(category.categoryName);
            }
            RecyclerView recyclerView = holder.appLibraryRecycler;
            if (recyclerView != null) {
                // A new layout manager and adapter are set on every bind of the row.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            }
            if (recyclerView != null) {
                Activity activity = this.activity;
                List appList = category.appList;
                // A library category must carry a non-null app list, or checkNotNull throws here.
                Intrinsics.checkNotNull(appList);
                AppLaunchHelper appLaunchHelper = this.clickListener;
                // The row position becomes the nested adapter's categoryPosition, and the shared
                // click helper is passed along with it.
                AppLibraryAdapter appLibraryAdapter = new AppLibraryAdapter(activity, appList, position, appLaunchHelper, 0);
                recyclerView.setAdapter(appLibraryAdapter);
            }
        } else {
            List appList = category.appList;
            Activity activity = this.activity;
            TextView titleView = holder.adsCategoryName;
            if (titleView != null) {
                // A more-apps row always shows the more_apps string, never its category name.
                titleView.setText(activity.getResources().getString(R.string.more_apps));
            }
            // A null or empty list leaves the row with its title but no images or listeners.
            if (appList != null) {
                Collection collection = appList;
                if (collection.isEmpty()) {
                    return;
                }
                if (collection.isEmpty()) {
                    return;
                }
                // Glide loads appName as the image source, centre-cropped, instead of going
                // through AppUtils.setAppIcon.
                com.bumptech.glide.RequestBuilder preference = com.bumptech.glide.Glide.with(activity).load(((AppInfoModel) appList.get(0)).appName).centerCrop();
                ImageView adsImageView = holder.adsAppIcon1;
                // Throws if the inflated layout has no imgAdsApp1 view.
                Intrinsics.checkNotNull(adsImageView);
                preference.into(adsImageView);
                // The listener's index matches the slot, so each image opens the entry it shows.
                adsImageView.setOnClickListener(new AppOpenClickListener(this, appList, 0));
                // Each further slot is filled only when the list reaches it. A list of 2 fills
                // slots 1 and 2 and leaves 3 and 4 untouched, and entries past the fourth are
                // never shown.
                if (appList.size() > 1) {
                    com.bumptech.glide.RequestBuilder preference2 = com.bumptech.glide.Glide.with(activity).load(((AppInfoModel) appList.get(1)).appName).centerCrop();
                    ImageView adsImageView2 = holder.adsAppIcon2;
                    Intrinsics.checkNotNull(adsImageView2);
                    preference2.into(adsImageView2);
                    adsImageView2.setOnClickListener(new AppOpenClickListener(this, appList, 1));
                }
                if (appList.size() > 2) {
                    com.bumptech.glide.RequestBuilder preference3 = com.bumptech.glide.Glide.with(activity).load(((AppInfoModel) appList.get(2)).appName).centerCrop();
                    ImageView adsImageView3 = holder.adsAppIcon3;
                    Intrinsics.checkNotNull(adsImageView3);
                    preference3.into(adsImageView3);
                    adsImageView3.setOnClickListener(new AppOpenClickListener(this, appList, 2));
                }
                if (appList.size() > 3) {
                    com.bumptech.glide.RequestBuilder preference4 = com.bumptech.glide.Glide.with(activity).load(((AppInfoModel) appList.get(3)).appName).centerCrop();
                    ImageView adsImageView4 = holder.adsAppIcon4;
                    Intrinsics.checkNotNull(adsImageView4);
                    preference4.into(adsImageView4);
                    adsImageView4.setOnClickListener(new AppOpenClickListener(this, appList, 3));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any viewType other than 1 gets the more-apps layout. The same viewType goes to
        // CategoryViewHolder so it looks up the matching ids.
        if (viewType == this.appLibraryViewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_application_library, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "from(parent.context)\n   …n_library, parent, false)");
            return new CategoryViewHolder(this, v, viewType);
        }
        View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_icon_ads_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(v2, "from(parent.context)\n   …ds_layout, parent, false)");
        return new CategoryViewHolder(this, v2, viewType);
    }
}
