/*
 * The adapter keeps the activity, the caller's list and one listener, all set once by the
 * constructor that picks the mode. onCreateViewHolder inflates the row layout for that mode and
 * wraps it in the matching holder, and onBindViewHolder casts the holder back by the same mode.
 * Binding fills the row from items[position] and attaches a click listener that carries this
 * adapter. The click handler reads activity and listener back from that adapter to reach the
 * screen that owns the lists.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.hiddenapps.UnhideAppListener;
import app.ui.hiddenapps.HideAppListener;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;

import kotlin.jvm.internal.Intrinsics;
import listeners.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves three lists, fixed by the constructor. Mode 0 is apps available to hide
 * (HideAppListener), 1 is hidden apps to restore (UnhideAppListener), and 2 is notifications
 * (NotificationCallback). The mode field holds it; the view type RecyclerView passes in is
 * ignored.
 */
public final class AppListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Kept by reference, so edits the caller makes to its list show after a notify call. It holds
     * AppInfoModel entries in modes 0 and 1 and NotificationInfoModel entries in mode 2.
     */
    public final List items;
    /**
     * Its type always matches the mode set beside it. ItemClickListener casts it back to
     * HideAppListener for mode 0 and to UnhideAppListener for mode 1, so the pairing must hold.
     */
    public final Object listener;
    public final int mode;

    public AppListAdapter(Activity activity, ArrayList arrList, UnhideAppListener addHiddenAppHolder) {
        mode = 1;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrList, "arrList");
        this.activity = activity;
        this.items = arrList;
        this.listener = addHiddenAppHolder;
    }

    public AppListAdapter(Activity activity, ArrayList arrList, HideAppListener addHiddenAppRef) {
        mode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrList, "arrList");
        this.activity = activity;
        this.items = arrList;
        this.listener = addHiddenAppRef;
    }

    /**
     * A FragmentActivity is also an Activity, so mode 2 shares the same activity field as the
     * other modes.
     */
    public AppListAdapter(FragmentActivity activity, ArrayList arrAppNotificationDetailsList, NotificationCallback notificationCallback) {
        mode = 2;
        Intrinsics.checkNotNullParameter(arrAppNotificationDetailsList, "arrAppNotificationDetailsList");
        this.activity = activity;
        this.items = arrAppNotificationDetailsList;
        this.listener = notificationCallback;
    }

    @Override
    public int getItemCount() {
        // All three branches return the list size, so for example a list of 4 entries gives 4 rows
        // in any mode.
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        Activity activity = this.activity;
        // The holder class chosen here must match the cast in onBindViewHolder for the same mode,
        // or binding throws ClassCastException. Each branch passes attachToRoot false because
        // RecyclerView adds the row to its parent itself.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View addRow = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_add, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(addRow, "from(activity)\n         \u2026ps_add, viewGroup, false)");
                return new AddAppViewHolder(addRow);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View removeRow = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_remove, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(removeRow, "from(activity).inflate(R\u2026remove, viewGroup, false)");
                return new RemoveAppViewHolder(removeRow);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View notificationRow = LayoutInflater.from(activity).inflate(R.layout.list_item_app_notification_layout, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(notificationRow, "from(activity).inflate(R\u2026on_layout, parent, false)");
                return new NotificationViewHolder(notificationRow);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Activity activity = this.activity;
        List items = this.items;
        switch (mode) {
            case 0:
                // This cast relies on onCreateViewHolder having built an AddAppViewHolder for mode
                // 0.
                AddAppViewHolder addHolder = (AddAppViewHolder) holder;
                Intrinsics.checkNotNullParameter(addHolder, "myViewHolder");
                AppInfoModel appInfoModel = (AppInfoModel) items.get(position);
                String label = appInfoModel.label;
                TextView textView = addHolder.title;
                textView.setText(label);
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel, addHolder.icon);
                // The argument order (model, adapter, position) selects ItemClickListener type 0,
                // the hide action. That handler works on the captured model, not the position, so
                // a later shift in positions does not change which app gets hidden.
                ItemClickListener itemClickListener = new ItemClickListener(appInfoModel, this, position);
                addHolder.mainLayout.setOnClickListener(itemClickListener);
                return;
            case 1:
                RemoveAppViewHolder removeHolder = (RemoveAppViewHolder) holder;
                Intrinsics.checkNotNullParameter(removeHolder, "holder");
                AppInfoModel appInfoModel2 = (AppInfoModel) items.get(position);
                // A null entry throws here. In mode 0 a null entry would instead throw at the
                // label read.
                Intrinsics.checkNotNull(appInfoModel2);
                String label2 = appInfoModel2.label;
                TextView textView2 = removeHolder.title;
                textView2.setText(label2);
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel2, removeHolder.icon);
                // The argument order (adapter, position, model) selects ItemClickListener type 1,
                // the unhide action, unlike the order used in mode 0.
                ItemClickListener itemClickListener2 = new ItemClickListener(this, position, appInfoModel2);
                removeHolder.mainLayout.setOnClickListener(itemClickListener2);
                return;
            default:
                NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                Intrinsics.checkNotNullParameter(notificationHolder, "holder");
                Object entry = items.get(position);
                Intrinsics.checkNotNullExpressionValue(entry, "arrAppNotificationDetailsList[position]");
                NotificationInfoModel notification = (NotificationInfoModel) entry;
                // The notification's app model may be null. The label below is guarded and then
                // shows empty text, because TextView.setText(null) displays nothing.
                AppInfoModel appInfoModel3 = notification.appInfoModel;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, appInfoModel3, notificationHolder.iconView);
                String appLabel = null;
                if (appInfoModel3 != null) {
                    appLabel = appInfoModel3.label;
                }
                notificationHolder.nameView.setText(appLabel);
                String title = notification.notificationTitle;
                TextView titleView = notificationHolder.titleView;
                titleView.setText(title);
                String postTime = notification.notificationPostTime;
                notificationHolder.timeView.setText(postTime);
                TextView subTitleView = notificationHolder.subTitleView;
                View moreNotificationLayout = notificationHolder.moreNotificationLayout;
                // A count above 1 turns the row into a summary. For example, count 3 overwrites
                // the title just set with "2 more notifications" and hides the subtitle.
                if (notification.count > 1) {
                    titleView.setText(notification.count - 1 + " more notifications");
                    subTitleView.setVisibility(View.GONE);
                    moreNotificationLayout.setVisibility(View.VISIBLE);
                } else {
                    subTitleView.setText(notification.notificationSubTitle);
                    subTitleView.setVisibility(View.VISIBLE);
                    moreNotificationLayout.setVisibility(View.GONE);
                }
                // Type 8 selects RowClickListener's behaviour for notification rows. The listener
                // gets the adapter and the notification, not the position.
                adapters.RowClickListener clickListener = new adapters.RowClickListener(8, this, notification);
                notificationHolder.mainLayout.setOnClickListener(clickListener);
                return;
        }
    }
}
