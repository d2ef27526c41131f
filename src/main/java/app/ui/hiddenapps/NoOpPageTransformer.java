package app.ui.hiddenapps;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The home pager's page transformer: pages are left as they are.
 */
public final class NoOpPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
