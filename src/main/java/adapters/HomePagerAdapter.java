/*
 * Supplies the ViewPager2 pages. Position 0 is a widget fragment and the last position is the App
 * Library. Each position between them gets an AppListFragment holding its slice of apps in its
 * arguments. pageCount comes from the caller and is not derived from the size of apps.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppLibraryFragment;
import app.settings.AppListFragment;
import app.settings.AppWidgetFragment;

/**
 * The home pages: the widget page first, then the apps 20 to a page, then the App Library.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public static final int APPS_PER_PAGE = 20;
    public final List<Object> apps;
    public final int pageCount;

    public HomePagerAdapter(FragmentActivity activity, List<Object> apps, int pageCount) {
        super(activity);
        this.apps = apps;
        this.pageCount = pageCount;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new AppWidgetFragment();
        }
        // With pageCount 1, position 0 returns the widget page first, so no library page is shown.
        if (position == pageCount - 1) {
            return new AppLibraryFragment();
        }
        ArrayList<AppInfoModel> page = new ArrayList<>();
        // Page p takes indices (p-1)*20 up to p*20, capped at the list size. With 45 apps, page 1
        // gets 0 to 19 and page 3 gets 40 to 44. A page past the end gets an empty list.
        for (int i = (position - 1) * APPS_PER_PAGE; i < Math.min(position * APPS_PER_PAGE, apps.size()); i++) {
            // Every element read here must be an AppInfoModel, or the cast throws.
            page.add((AppInfoModel) apps.get(i));
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("APPLICATION_LIST_FRAG", page);
        args.putInt("APP_PAGE_POSITION", position);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
