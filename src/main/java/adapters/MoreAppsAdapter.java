/*
 * Binds a list of AppInfoModel entries into rows inflated from list_item_ads_more_apps. Each row
 * shows the model's label, an icon loaded by Glide and a divider. RecyclerView calls getItemCount
 * for the row count, onCreateViewHolder for new rows and onBindViewHolder to fill each row. The
 * adapter keeps the caller's list by reference, so changes to it reach the screen only after a
 * notify call.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * The caller's ArrayList itself, not a copy; its size and order decide the rows.
     */
    public final List apps;

    public MoreAppsAdapter(FragmentActivity activity, ArrayList arrAdsAppsList) {
        Intrinsics.checkNotNullParameter(arrAdsAppsList, "arrAdsAppsList");
        this.activity = activity;
        this.apps = arrAdsAppsList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MoreAppsViewHolder moreAppsViewHolder = (MoreAppsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(moreAppsViewHolder, "holder");
        final List list = this.apps;
        final AppInfoModel appInfoModel = (AppInfoModel) list.get(position);
        moreAppsViewHolder.nameView.setText(appInfoModel.label);
        // The icon source is the model's appName field, not its label, and centerCrop fills the
        // icon view by cropping whichever side overflows.
        Glide.with(this.activity).load(appInfoModel.appName).centerCrop().into(moreAppsViewHolder.iconView);
        // A new listener is built on each bind so a recycled row clicks through to the model bound
        // now, not one it showed earlier.
        moreAppsViewHolder.mainLayout.setOnClickListener(new RowClickListener(7, this, appInfoModel));
        // The last row hides its divider.
        moreAppsViewHolder.dividerView.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.list_item_ads_more_apps, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(activity).inflate(R…more_apps, parent, false)");
        return new MoreAppsViewHolder(itemView);
    }
}
