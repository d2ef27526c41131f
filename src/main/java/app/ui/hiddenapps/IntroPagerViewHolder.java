/*
 * Holds an intro page's image view, looked up once by its imgIntro id when the view is created so
 * that binds reuse it. A layout without that id fails at creation on the Kotlin null check.
 */
package app.ui.hiddenapps;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView introImage;

    public IntroPagerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imgIntro);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgIntro)");
        introImage = (ImageView) findViewById;
    }
}
