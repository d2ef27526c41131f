/*
 * Lists hidden apps, one row per AppInfoModel, each showing the app's icon and label.
 * onCreateViewHolder inflates the row and wraps it in HiddenAppViewHolder. onBindViewHolder reads
 * the model at the position, loads its icon through AppUtils.setAppIcon and attaches two
 * listeners: one on the icon, built from the holder, and one on the row, built from the model and
 * this adapter. The list is kept by reference, so callers change it and then notify the adapter.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.hiddenapps.MainClickListener;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HiddenAppsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List hiddenApps;

    public HiddenAppsAdapter(Activity activity, ArrayList arrHiddenAppsList) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrHiddenAppsList, "arrHiddenAppsList");
        this.activity = activity;
        this.hiddenApps = arrHiddenAppsList;
        activity.getSharedPreferences(activity.getString(R.string.in_app_name), Context.MODE_PRIVATE).edit();
    }

    @Override
    public int getItemCount() {
        return this.hiddenApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object entry = hiddenApps.get(position);
        // A null entry throws here, before any view is touched.
        Intrinsics.checkNotNull(entry);
        AppInfoModel appInfoModel = (AppInfoModel) entry;
        HiddenAppViewHolder hiddenAppViewHolder = (HiddenAppViewHolder) holder;
        Activity activity = this.activity;
        IconIOSView iconIOSView = hiddenAppViewHolder.icon;
        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel, iconIOSView);
        // Type 5 selects MainClickListener's behaviour. It receives the holder rather than the
        // model.
        iconIOSView.setOnClickListener(new MainClickListener(hiddenAppViewHolder, 5));
        String label = appInfoModel.label;
        hiddenAppViewHolder.name.setText(label);
        // Type 3 selects RowClickListener's behaviour. It receives the model itself rather than
        // the position.
        RowClickListener clickListener = new RowClickListener(3, appInfoModel, this);
        hiddenAppViewHolder.mainLayout.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(activity).inflate(R\u2026dden_apps, parent, false)");
        return new HiddenAppViewHolder(itemView);
    }
}
