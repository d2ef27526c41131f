/*
 * Holds the Notification Center's views in final fields. The constructor stores most parameters
 * under different names from the layout ids, and it looks up loutContent itself from root instead
 * of receiving it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

/** The views of fragment_sliding_notification (the Notification Center). */
public final class NotificationCenterBinding {
    public final RelativeLayout root;
    public final AppCompatButton allowPermissionButton;
    public final ImageView cameraImage;
    public final ImageView clearNotificationImage;
    public final ImageView flashlightImage;
    public final RelativeLayout notificationRemoveLayout;
    public final LinearLayout permissionLayout;
    /**
     * A separate field from root.
     */
    public final RelativeLayout loutRoot;
    public final LinearLayout loutSwipeInfo;
    public final RecyclerView notificationList;
    public final TextClock notificationClock;
    /** Everything on the page but its background, hidden while the panel is closed. */
    public final View loutContent;

    /**
     * Parameter names follow the layout ids, and the fields rename them, for example
     * rvNotificationList becomes notificationList and btnAllowPermission becomes
     * allowPermissionButton.
     */
    public NotificationCenterBinding(RelativeLayout root, AppCompatButton btnAllowPermission, ImageView imgCamera,
            ImageView imgClearNotification, ImageView imgFlashlight, RelativeLayout loutNotificationRemove,
            LinearLayout loutPermission, RelativeLayout loutRoot, LinearLayout loutSwipeInfo,
            RecyclerView rvNotificationList, TextClock txtNotificationClock) {
        this.root = root;
        this.allowPermissionButton = btnAllowPermission;
        this.cameraImage = imgCamera;
        this.clearNotificationImage = imgClearNotification;
        this.flashlightImage = imgFlashlight;
        this.notificationRemoveLayout = loutNotificationRemove;
        this.permissionLayout = loutPermission;
        this.loutRoot = loutRoot;
        this.loutSwipeInfo = loutSwipeInfo;
        this.notificationList = rvNotificationList;
        this.notificationClock = txtNotificationClock;
        // findViewById searches root's view tree and returns null when no view has this id, so
        // loutContent can be null while the other fields are set.
        this.loutContent = root.findViewById(R.id.loutContent);
    }
}
