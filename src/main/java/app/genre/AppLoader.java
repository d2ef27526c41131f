package app.genre;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import app.callbacks.AppsLoadCallback;
import app.lockscreen.AppConfig;

/**
 * Loads the apps for the home screen and groups them by their store genre for the App Library.
 * execute() reads the launchable apps in the background; on the main thread it then fills
 * AppConfig.appList (all apps but the stored hidden ones, plus the launcher's own three
 * entries), AppConfig.dockApps (the dock: phone, messages, browser, camera) and
 * AppConfig.hiddenAppList (the hidden apps) and AppConfig.categoryList (the stored
 * categories, when they hold just these apps), and hands the list to the callback.
 */
public final class AppLoader extends AsyncTask<Void, Void, ArrayList<AppInfoModel>> {
    static final String OWN = "com.welrovan.iphonex.ios.lockscreen";
    public final Activity activity;
    public final AppsLoadCallback callback;
    final ArrayList<AppInfoModel> dock = new ArrayList<>();
    ArrayList<AppInfoModel> hidden;

    public AppLoader(Activity activity, AppsLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Gives each app the category it had in the stored list, so an app the store can't tell keeps it. */
    public void syncUp(ArrayList<AppInfoModel> apps) {
        HashMap<String, String> known = knownCategories(AppUtils.getCategoryAppList(activity));
        for (AppInfoModel app : apps) {
            if (AppUtils.isEmpty(app.category)) {
                app.category = known.get(app.packageName);
            }
        }
    }

    /** Each app of the categories by package name, with its category's name. */
    static HashMap<String, String> knownCategories(ArrayList<CategoryAppModel> categories) {
        HashMap<String, String> known = new HashMap<>();
        for (CategoryAppModel category : categories) {
            for (AppInfoModel app : category.appList) {
                known.put(app.packageName, category.categoryName);
            }
        }
        return known;
    }

    /** Groups the apps into categories by name (apps without one go to Other), stores them and calls back. */
    public void onGenresLoaded(ArrayList<AppInfoModel> apps) {
        TreeMap<String, CategoryAppModel> byName = new TreeMap<>();
        for (AppInfoModel app : apps) {
            String name = AppUtils.isEmpty(app.category) ? activity.getString(R.string.category_other) : app.category;
            CategoryAppModel category = byName.get(name);
            if (category == null) {
                category = new CategoryAppModel();
                category.categoryName = name;
                category.appList = new ArrayList<>();
                byName.put(name, category);
            }
            category.appList.add(app);
        }
        AppConfig.categoryList.clear();
        AppConfig.categoryList.addAll(byName.values());
        AppUtils.storeCategoryAppList(activity, AppConfig.categoryList);
        callback.onAppsLoaded(apps);
    }

    @Override
    protected ArrayList<AppInfoModel> doInBackground(Void... unused) {
        PackageManager pm = activity.getPackageManager();
        hidden = AppUtils.getHiddenAppsList(activity);
        HashSet<String> hiddenPackages = new HashSet<>();
        for (AppInfoModel app : hidden) {
            hiddenPackages.add(app.packageName);
        }
        List<ResolveInfo> found = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        ArrayList<AppInfoModel> apps = new ArrayList<>();
        for (ResolveInfo info : found) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.equals(activity.getPackageName()) && !hiddenPackages.contains(pkg)) {
                AppInfoModel app = new AppInfoModel();
                app.packageName = pkg;
                app.className = info.activityInfo.name;
                app.label = app.appName = String.valueOf(info.loadLabel(pm));
                apps.add(app);
            }
        }
        apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        apps.add(own(".Settings", R.string.launcher_settings_entry, "SETTINGS"));
        apps.add(own(".Wallpaper.Settings", R.string.wallpaper_entry, "PHOTOS"));
        apps.add(own(".HiddenApps.Settings", R.string.hidden_apps_entry, "APP_LOGO"));
        Intent[] dockIntents = {new Intent(Intent.ACTION_DIAL), new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://")), new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
        for (Intent intent : dockIntents) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            for (AppInfoModel app : apps) {
                if (info != null && info.activityInfo != null && info.activityInfo.packageName.equals(app.packageName) && !dock.contains(app)) {
                    dock.add(app);
                    break;
                }
            }
        }
        return apps;
    }

    AppInfoModel own(String suffix, int label, String icon) {
        AppInfoModel app = new AppInfoModel();
        app.packageName = OWN + suffix;
        app.label = app.appName = activity.getString(label);
        app.iconUri = icon;
        return app;
    }

    @Override
    protected void onPostExecute(ArrayList<AppInfoModel> apps) {
        AppConfig.appList.clear();
        AppConfig.appList.addAll(apps);
        AppConfig.dockApps.clear();
        AppConfig.dockApps.addAll(dock);
        AppConfig.hiddenAppList = hidden;
        // The stored categories serve only while they hold just these apps; otherwise the App Library
        // finds the genres again (syncUp keeps the known ones).
        ArrayList<CategoryAppModel> stored = AppUtils.getCategoryAppList(activity);
        HashSet<String> loaded = new HashSet<>();
        for (AppInfoModel app : apps) {
            loaded.add(app.packageName);
        }
        AppConfig.categoryList = loaded.equals(knownCategories(stored).keySet()) ? stored : new ArrayList<>();
        callback.onAppsLoaded(apps);
    }
}
