/*
 * Binds a list of AppInfoModel entries to home-screen system-app cells, each with an icon, a label
 * and a clickable main layout. The Android version, read when the adapter is built, picks both the
 * layout inflated and the icon view that gets the image. Android M (API 23) and later use a
 * SquircleImageView, and earlier versions use an IconIOSView. The icon gets a HolderClickListener,
 * and the main layout gets a RowClickListener built with code 4, the item and this adapter.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.juky.squircleview.views.SquircleImageView;

import app.lockscreen.AppConfig;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview.IconIOSView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SystemAppsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<AppInfoModel> appList;
    /**
     * Fixed when the adapter is built, so onCreateViewHolder and onBindViewHolder always agree on
     * which icon view the holders carry.
     */
    public final boolean isAndroidMOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    /**
     * The list is stored by reference, not copied, so changes made through it affect what later
     * binds read.
     */
    public SystemAppsAdapter(Activity activity, ArrayList<AppInfoModel> arrApplicationListModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrApplicationListModel, "arrApplicationListModel");
        this.activity = activity;
        this.appList = arrApplicationListModel;
        boolean isPremiumUnlocked = AppConfig.isPremiumUnlocked;
        SharedPreferences sp = activity.getSharedPreferences(activity.getString(R.string.in_app_name), Context.MODE_PRIVATE);
        sp.edit();
    }

    @Override
    public final int getItemCount() {
        return this.appList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object entry = this.appList.get(position);
        Intrinsics.checkNotNull(entry);
        AppInfoModel item = (AppInfoModel) entry;
        // The same flag chose the layout in onCreateViewHolder, so only the icon view of that
        // layout is made visible and loaded. If that view is missing, setAppIcon still receives
        // null.
        if (this.isAndroidMOrLater) {
            AppItemViewHolder itemHolder = (AppItemViewHolder) holder;
            SquircleImageView squircleIcon = itemHolder.squircleIcon;
            if (squircleIcon != null) {
                squircleIcon.setVisibility(View.VISIBLE);
            }
            com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(this.activity, item, squircleIcon);
            if (squircleIcon != null) {
                // HolderClickListener gets the holder with 0 for the squircle icon, and with 1 for
                // the iOS-style icon below.
                squircleIcon.setOnClickListener(new HolderClickListener(itemHolder, 0));
            }
        } else {
            AppItemViewHolder itemHolder2 = (AppItemViewHolder) holder;
            IconIOSView customIconView = itemHolder2.icon;
            if (customIconView != null) {
                customIconView.setVisibility(View.VISIBLE);
            }
            com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(this.activity, item, customIconView);
            if (customIconView != null) {
                customIconView.setOnClickListener(new HolderClickListener(itemHolder2, 1));
            }
        }
        // The label is set on every bind, so a reused holder shows this item's name.
        String appName = item.label;
        ((AppItemViewHolder) holder).nameView.setText(appName);
        // Arguments go in the order (code, item, adapter), unlike AppLibraryAdapter's (code,
        // adapter, item). Keep the order that matches the code.
        adapters.RowClickListener clickListener = new adapters.RowClickListener(4, item, this);
        ((AppItemViewHolder) holder).mainLayout.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The version flag alone picks the layout, and viewType is ignored because this adapter
        // has one row kind.
        if (this.isAndroidMOrLater) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_system_apps_m, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "{\n            LayoutInfl… parent, false)\n        }");
            return new AppItemViewHolder(this, v);
        }
        View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_system_apps_l, parent, false);
        Intrinsics.checkNotNullExpressionValue(v2, "{\n            LayoutInfl… parent, false)\n        }");
        return new AppItemViewHolder(this, v2);
    }
}
