/*
 * Caches the seven views of a notification row: two layouts, an icon and four text fields. They
 * are looked up by id once, when the holder is built, so bind code can set text, icons and
 * visibility without searching the view tree again. Each lookup is null-checked and cast, so a
 * layout that lacks an id or uses another view type fails at construction, not at bind time.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final LinearLayout mainLayout;
    public final LinearLayout moreNotificationLayout;
    public final TextView nameView;
    public final TextView subTitleView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * view must come from a layout holding all seven ids, where loutMain and loutMoreNotification
     * are LinearLayouts, imgAppIcon is an ImageView and the rest are TextViews.
     */
    public NotificationViewHolder(View view) {
        super(view);
        View loutMain = view.findViewById(R.id.loutMain);
        // Throws with this message when findViewById returns null, that is when the inflated
        // layout lacks the id.
        Intrinsics.checkNotNullExpressionValue(loutMain, "itemView.findViewById(R.id.loutMain)");
        this.mainLayout = (LinearLayout) loutMain;
        View loutMoreNotification = view.findViewById(R.id.loutMoreNotification);
        Intrinsics.checkNotNullExpressionValue(loutMoreNotification, "itemView.findViewById(R.id.loutMoreNotification)");
        this.moreNotificationLayout = (LinearLayout) loutMoreNotification;
        View imgAppIcon = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(imgAppIcon, "itemView.findViewById(R.id.imgAppIcon)");
        this.iconView = (ImageView) imgAppIcon;
        View txtAppName = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(txtAppName, "itemView.findViewById(R.id.txtAppName)");
        this.nameView = (TextView) txtAppName;
        View txtTime = view.findViewById(R.id.txtTime);
        Intrinsics.checkNotNullExpressionValue(txtTime, "itemView.findViewById(R.id.txtTime)");
        this.timeView = (TextView) txtTime;
        View txtTitle = view.findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(txtTitle, "itemView.findViewById(R.id.txtTitle)");
        this.titleView = (TextView) txtTitle;
        View txtSubTitle = view.findViewById(R.id.txtSubTitle);
        Intrinsics.checkNotNullExpressionValue(txtSubTitle, "itemView.findViewById(R.id.txtSubTitle)");
        this.subTitleView = (TextView) txtSubTitle;
    }
}
