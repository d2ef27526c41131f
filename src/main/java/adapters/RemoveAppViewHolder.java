package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a row in the hidden-apps list offered for removal. It uses the same ids as the add
 * row except for the trailing icon.
 */
public final class RemoveAppViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout mainLayout;
    public final ImageView icon;
    public final TextView title;

    public RemoveAppViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.rLoutMain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rLoutMain)");
        this.mainLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.imgAppIcon)");
        this.icon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txtItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.txtItem)");
        this.title = (TextView) findViewById3;
        // Construction throws if the layout lacks mIconRemove, even though this view is not kept.
        View findViewById4 = view.findViewById(R.id.mIconRemove);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.mIconRemove)");
        ImageView removeIcon = (ImageView) findViewById4;
    }
}
