/*
 * Reacts to the home pager's page changes by switching the home screen between edge pages and app
 * pages. The first and last positions hide the page indicator and the app grid and set the
 * wallpaper background in its edge form. Every inner position shows both, moves the indicator to
 * the matching dot and sets the inner-page background. pageCount must equal the pager's item
 * count, since it is the only way the last page is recognised, and the activity's binding must be
 * set before the first page change.
 */
package app.ui.hiddenapps;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.rd.PageIndicatorView;

import databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeMainActivity activity;
    /**
     * Total pages, counting both edge pages. For pageCount 5, positions 0 and 4 are edges and 1 to
     * 3 are app pages.
     */
    public final int pageCount;

    public HomePageChangeListener(int pageCount, HomeMainActivity homeMainActivity) {
        this.pageCount = pageCount;
        this.activity = homeMainActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        HomeMainActivity homeMainActivity = this.activity;
        // With pageCount 1, both tests name position 0, so the only page is treated as an edge.
        if (position == 0 || position == this.pageCount - 1) {
            HomeBinding homeBinding = homeMainActivity.binding;
            if (homeBinding != null) {
                homeBinding.pageIndicator.setVisibility(View.GONE);
                HomeBinding homeBinding2 = homeMainActivity.binding;
                if (homeBinding2 != null) {
                    homeBinding2.recyclerView.setVisibility(View.GONE);
                    HomeBinding homeBinding3 = homeMainActivity.binding;
                    if (homeBinding3 != null) {
                        RelativeLayout relativeLayout = homeBinding3.loutRoot;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loutRoot");
                        // The third argument to AppUtils.setWallpaperBackground is true only for edge pages and false for
                        // inner pages.
                        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setWallpaperBackground(homeMainActivity, relativeLayout, true, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HomeBinding homeBinding4 = homeMainActivity.binding;
        if (homeBinding4 != null) {
            homeBinding4.pageIndicator.setVisibility(View.VISIBLE);
            HomeBinding homeBinding5 = homeMainActivity.binding;
            if (homeBinding5 != null) {
                homeBinding5.recyclerView.setVisibility(View.VISIBLE);
                HomeBinding homeBinding6 = homeMainActivity.binding;
                if (homeBinding6 != null) {
                    PageIndicatorView pageIndicatorView = homeBinding6.pageIndicator;
                    // The pager position is shifted down by one to skip edge page 0. Position 1
                    // selects dot 0, and position 3 with pageCount 5 selects dot 2.
                    pageIndicatorView.setSelection(position - 1);
                    HomeBinding homeBinding7 = homeMainActivity.binding;
                    if (homeBinding7 != null) {
                        RelativeLayout relativeLayout2 = homeBinding7.loutRoot;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.loutRoot");
                        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setWallpaperBackground(homeMainActivity, relativeLayout2, false, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
