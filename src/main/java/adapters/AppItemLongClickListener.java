/*
 * Handles a long press on an AppGridAdapter cell by asking the adapter to show its popup menu for
 * the cell's app, anchored on the holder's main layout. Each instance keeps the item, adapter and
 * holder it was built with, so it belongs to one bound cell. Both branches run the same
 * package-name test and differ only in the holder class they cast to.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Long-click handler for AppGridAdapter items. Type 0 expects an AdaptiveAppViewHolder and any other
 * type an AppViewHolder. A holder of the wrong class throws ClassCastException.
 */
public final class AppItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final AppInfoModel appInfo;
    public final AppGridAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Nothing checks here that type matches the holder's class, so a mismatch shows up only on the
     * first long press that reaches the cast.
     */
    public AppItemLongClickListener(AppInfoModel appInfo, AppGridAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        super();
        this.type = type;
        this.appInfo = appInfo;
        this.adapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        int type = this.type;
        AppGridAdapter adapter = this.adapter;
        AppInfoModel appInfo = this.appInfo;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(appInfo, "$arrItem");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                String packageName = appInfo.packageName;
                // Built-in settings entries get no popup menu
                if (!com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(packageName) && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    // The cast runs only when the menu is to be shown, so a settings entry or an
                    // empty package name never reaches it, even with a mismatched holder.
                    adapter.showPopupMenu(((AdaptiveAppViewHolder) viewHolder).mainLayout, appInfo);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(appInfo, "$arrItem");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                String packageName2 = appInfo.packageName;
                // Same test as the type 0 branch. An entry whose package name AppUtils.isEmpty
                // flags gets no menu either.
                if (!com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(packageName2) && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") && !StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    adapter.showPopupMenu(((AppViewHolder) viewHolder).mainLayout, appInfo);
                }
                break;
        }
        // Returns true on every path, which marks the long press as handled even when no menu was
        // shown.
        return true;
    }
}
