/*
 * Feeds the intro pager from AppIntroActivity's pagerList, one page per entry. Each page is an
 * inflated item layout whose image Glide loads from the entry's drawableIntro and center-crops.
 * The list is read from the activity at every count and bind, so after changing it the activity
 * must notify this adapter, as RecyclerView requires.
 */
package app.ui.hiddenapps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppIntroModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppIntroActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends RecyclerView.Adapter {
    public final AppIntroActivity activity;

    public IntroPagerAdapter(AppIntroActivity appIntroActivity) {
        this.activity = appIntroActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.activity.pagerList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder having made every holder. The Kotlin check then
        // fails at once on a null holder.
        IntroPagerViewHolder introPagerViewHolder = (IntroPagerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(introPagerViewHolder, "holder");
        AppIntroActivity appIntroActivity = this.activity;
        Object obj = appIntroActivity.pagerList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrPagerList[position]");
        AppIntroModel appIntroModel = (AppIntroModel) obj;
        // A failing image load is printed and skipped, leaving the page's image as it was.
        try {
            com.bumptech.glide.Glide.with(appIntroActivity).load(appIntroModel.drawableIntro).centerCrop().into(introPagerViewHolder.introImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the layout's own size parameters apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_intro_pager, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new IntroPagerViewHolder(inflate);
    }
}
