package app.genre;

import android.app.Activity;

import com.bumptech.glide.d_2;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import app.callbacks.AppsLoadCallback;
import app.lockscreen.AppConfig;

/** Loads the apps for the home screen and groups them by their store genre for the App Library. */
public final class AppLoader {
    public final Activity activity;
    public final AppsLoadCallback callback;

    public AppLoader(Activity activity, AppsLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Gives each app the category it had in the stored list, so an app the store can't tell keeps it. */
    public void syncUp(ArrayList<AppInfoModel> apps) {
        HashMap<String, String> known = new HashMap<>();
        for (CategoryAppModel category : d_2.getCategoryAppList(activity)) {
            for (AppInfoModel app : category.appList) {
                known.put(app.packageName, category.categoryName);
            }
        }
        for (AppInfoModel app : apps) {
            if (d_2.O(app.category)) {
                app.category = known.get(app.packageName);
            }
        }
    }

    /** Groups the apps into categories by name (apps without one go to Other), stores them and calls back. */
    public void onGenresLoaded(ArrayList<AppInfoModel> apps) {
        TreeMap<String, CategoryAppModel> byName = new TreeMap<>();
        for (AppInfoModel app : apps) {
            String name = d_2.O(app.category) ? activity.getString(R.string.category_other) : app.category;
            CategoryAppModel category = byName.get(name);
            if (category == null) {
                category = new CategoryAppModel();
                category.categoryName = name;
                category.appList = new ArrayList<>();
                byName.put(name, category);
            }
            category.appList.add(app);
        }
        AppConfig.loadedInterstitialAds.clear();
        AppConfig.loadedInterstitialAds.addAll(byName.values());
        d_2.g0(activity, AppConfig.loadedInterstitialAds);
        callback.onAppsLoaded(apps);
    }
}
