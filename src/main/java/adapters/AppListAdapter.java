package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.hiddenapps.AddHiddenAppHolder;
import app.ui.hiddenapps.AddHiddenAppRef;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;
import app.lockscreen.AppConfig;

import kotlin.jvm.internal.Intrinsics;
import listeners.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves three lists, fixed by the constructor. Mode 0 is apps available to hide
 * (AddHiddenAppRef), 1 is hidden apps to restore (AddHiddenAppHolder), and 2 is notifications
 * (NotificationCallback). The viewType field is this mode; the view type RecyclerView passes in is
 * ignored.
 */
public final class AppListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List items;
    public final Object listener;
    public final int viewType;

    public AppListAdapter(Activity activity, ArrayList arrList, AddHiddenAppHolder addHiddenAppHolder) {
        viewType = 1;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrList, "arrList");
        this.activity = activity;
        this.items = arrList;
        this.listener = addHiddenAppHolder;
    }

    public AppListAdapter(Activity activity, ArrayList arrList, AddHiddenAppRef addHiddenAppRef) {
        viewType = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrList, "arrList");
        this.activity = activity;
        this.items = arrList;
        this.listener = addHiddenAppRef;
    }

    /**
     * Unlike the other two constructors, this one does not null-check the activity.
     */
    public AppListAdapter(FragmentActivity activity, ArrayList arrAppNotificationDetailsList, NotificationCallback notificationCallback) {
        viewType = 2;
        Intrinsics.checkNotNullParameter(arrAppNotificationDetailsList, "arrAppNotificationDetailsList");
        this.activity = activity;
        this.items = arrAppNotificationDetailsList;
        this.listener = notificationCallback;
    }

    @Override
    public int getItemCount() {
        int type = viewType;
        List items = this.items;
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                // Mode 2 casts the list to ArrayList, so any other List type fails here.
                return ((ArrayList) items).size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int type = viewType;
        Activity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_add, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(activity)\n         \u2026ps_add, viewGroup, false)");
                return new AddAppViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_remove, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(activity).inflate(R\u2026remove, viewGroup, false)");
                return new RemoveAppViewHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(activity).inflate(R.layout.list_item_app_notification_layout, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "from(activity).inflate(R\u2026on_layout, parent, false)");
                return new NotificationViewHolder(inflate3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int type = viewType;
        Activity activity = this.activity;
        List items = this.items;
        switch (type) {
            case 0:
                AddAppViewHolder myViewHolder = (AddAppViewHolder) holder;
                Intrinsics.checkNotNullParameter(myViewHolder, "myViewHolder");
                // Mode 0 has no null check on the entry; in mode 1 a null entry throws before
                // binding.
                AppInfoModel appInfoModel = (AppInfoModel) items.get(i);
                String label = appInfoModel.label;
                TextView textView = myViewHolder.title;
                textView.setText(label);
                ArrayList iconislist = AppConfig.pendingBlurBitmaps;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel, myViewHolder.icon);
                // The listener captures the position at bind time along with the app.
                ItemClickListener itemClickListener = new ItemClickListener(appInfoModel, this, i);
                myViewHolder.mainLayout.setOnClickListener(itemClickListener);
                return;
            case 1:
                RemoveAppViewHolder holder2 = (RemoveAppViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                AppInfoModel appInfoModel2 = (AppInfoModel) items.get(i);
                Intrinsics.checkNotNull(appInfoModel2);
                String label2 = appInfoModel2.label;
                TextView textView2 = holder2.title;
                textView2.setText(label2);
                ArrayList iconislist2 = AppConfig.pendingBlurBitmaps;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel2, holder2.icon);
                ItemClickListener itemClickListener2 = new ItemClickListener(this, i, appInfoModel2);
                holder2.mainLayout.setOnClickListener(itemClickListener2);
                return;
            default:
                NotificationViewHolder holder3 = (NotificationViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                Object obj = ((ArrayList) items).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "arrAppNotificationDetailsList[position]");
                NotificationInfoModel subObj = (NotificationInfoModel) obj;
                ArrayList iconislist3 = AppConfig.pendingBlurBitmaps;
                AppInfoModel appInfoModel3 = subObj.appInfoModel;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel3, holder3.iconView);
                // A notification without an app model shows an empty name instead of failing.
                String str = null;
                if (appInfoModel3 != null) {
                    str = appInfoModel3.label;
                }
                holder3.nameView.setText(str);
                String str2 = subObj.notificationTitle;
                TextView textView3 = holder3.titleView;
                textView3.setText(str2);
                String str3 = subObj.notificationPostTime;
                holder3.timeView.setText(str3);
                TextView textView4 = holder3.subTitleView;
                View view = holder3.moreNotificationLayout;
                // Grouped entries: a count of 3 replaces the title with "2 more notifications",
                // hides the subtitle and shows the extra layout. A count of 1 or less shows the
                // subtitle.
                if (subObj.count > 1) {
                    textView3.setText(subObj.count - 1 + " more notifications");
                    textView4.setVisibility(8);
                    view.setVisibility(0);
                } else {
                    textView4.setText(subObj.notificationSubTitle);
                    textView4.setVisibility(0);
                    view.setVisibility(8);
                }
                // Row taps go to a listener built from this adapter and the notification entry.
                RowClickListener clickListener = new RowClickListener(8, this, subObj);
                holder3.mainLayout.setOnClickListener(clickListener);
                return;
        }
    }
}
