/*
 * Static helpers shared by the launcher's screens. Several of them keep state in two places. The
 * first is the AppPreferences singleton, created lazily by prefs from the application context,
 * which holds the wallpaper index and the Gson-encoded hidden and category lists. The second is
 * AppConfig's static lists of apps, hidden apps and notifications, which reloadApps,
 * countNotifications and toNotificationInfo read or change. The rest wrap system intents and
 * permission checks, some of them catching ActivityNotFoundException when no app handles the
 * intent.
 */
package com.welrovan.iphonex.ios.lockscreen.extentions;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrovan.iphonex.ios.lockscreen.MyApp;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.BlurredBackgroundTarget;

/**
 * The app's shared helpers: stored lists, wallpaper, icons, intents
 * and permission checks.
 */
public final class AppUtils {
    /** The wallpapers in the order app_wallpaper_pos counts them; AppWallpaperActivity lists them. */
    public static final int[] wallpapers = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3};

    /**
     * These are the preference keys under which the two lists are stored as JSON. packageName is
     * the prefix used to build the class names of the app's own screens.
     */
    static final String keyHiddenApps = "hidden_apps_list";
    static final String keyCategoryApps = "category_apps_list";
    static final String packageName = "com.welrovan.iphonex.ios.lockscreen";

    /**
     * The first caller's application context is kept rather than the activity itself, so later
     * calls with any context share one instance.
     */
    public static AppPreferences prefs(Context context) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context.getApplicationContext());
        }
        return AppPreferences.instance;
    }

    public static boolean isEmpty(String str) {
        // Null and zero-length both count as empty, but whitespace does not: " " gives false.
        return str == null || str.length() == 0;
    }

    /** Draws the chosen wallpaper as the layout's background, blurred when asked. */
    public static void setWallpaperBackground(Activity activity, RelativeLayout layout, boolean blur, boolean unused) {
        AppPreferences preferences = prefs(activity);
        int pos = preferences.prefs.getInt(preferences.keyAppWallpaperPos, 0);
        // Out-of-range stored indexes fall back to 0. With three wallpapers, a stored 7 or -1
        // shows wallpaper_1.
        int wallpaper = wallpapers[pos >= 0 && pos < wallpapers.length ? pos : 0];
        // Glide loads the resource as a bitmap and hands it to BlurredBackgroundTarget, together
        // with the blur flag and the layout.
        Glide.with(activity).asBitmap().load(wallpaper).into(new BlurredBackgroundTarget(blur, activity, layout));
    }

    /** The app's icon; the launcher's own entries show the launcher's icon. */
    public static void setAppIcon(Activity activity, AppInfoModel app, ImageView view) {
        if (view == null) {
            return;
        }
        // Any failure, such as a package name the PackageManager does not know, shows the rounded
        // app logo instead.
        try {
            view.setImageDrawable(activity.getPackageManager().getApplicationIcon(app.packageName));
        } catch (Exception e) {
            view.setImageResource(R.drawable.app_logo_rounded);
        }
    }

    /** Opens the store page of a package, on the web when no store app answers. */
    public static void openStorePage(Activity activity, String pkg) {
        try {
            // The market: scheme is tried first. If no activity handles it, the same id is opened
            // as an https store URL.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** The screen behind one of the launcher's own entries (settings, wallpaper, hidden apps). */
    public static Intent getSettingsIntent(Activity activity, AppInfoModel app) {
        // The main settings screen is the default, and the suffix can change it. For example, a
        // package ending in .Wallpaper.Settings gives packageName +
        // .ui.activity.AppWallpaperActivity. A null package name falls through to the default.
        String screen = "AppMainSettingsActivity";
        if (app.packageName != null && app.packageName.endsWith(".Wallpaper.Settings")) {
            screen = "AppWallpaperActivity";
        } else if (app.packageName != null && app.packageName.endsWith(".HiddenApps.Settings")) {
            screen = "ListHiddenAppActivity";
        }
        // setClassName takes its package from the given context and the full class name from the
        // string built here.
        return new Intent().setClassName(activity, packageName + ".ui.activity." + screen);
    }

    public static Intent getLaunchIntent(String pkg) {
        // Uses the application instance, so no Activity is needed. The result is null when the
        // package has no launcher activity.
        return MyApp.instance.getPackageManager().getLaunchIntentForPackage(pkg);
    }

    public static boolean hasCameraPermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may change system settings; asks for it (9001) when prompt is set. */
    public static boolean checkWriteSettings(boolean prompt, Activity activity) {
        // The value returned is the state before any prompt, so a permission granted on the
        // settings screen only shows on a later check. Request code 9001 lets the caller's
        // onActivityResult recognise the return.
        boolean granted = Settings.System.canWrite(activity);
        if (!granted && prompt) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())), 9001);
        }
        return granted;
    }

    /** Whether the notification listener may run; asks for it (2001) when prompt is set. */
    public static boolean checkNotificationAccess(boolean prompt, Activity activity) {
        // Same pattern as checkWriteSettings, with request code 2001. The component checked is
        // this app's AppNotificationListenerService.
        boolean granted = hasNotificationAccess(activity);
        if (!granted && prompt) {
            activity.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 2001);
        }
        return granted;
    }

    public static boolean hasNotificationAccess(Activity activity) {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        return manager.isNotificationListenerAccessGranted(new ComponentName(activity, AppNotificationListenerService.class));
    }

    /** Whether any of the three permissions is still missing. */
    public static boolean isPermissionMissing(Activity activity) {
        // Stops at the first missing permission. checkWriteSettings gets prompt false, so this
        // check never opens a settings screen.
        return !hasCameraPermission(activity) || !checkWriteSettings(false, activity) || !hasNotificationAccess(activity);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void storeHiddenAppsList(Context context, ArrayList hiddenApps) {
        // HiddenAppListType supplies the generic list type, so Gson records the element type.
        // apply() writes the preferences asynchronously.
        String json = new Gson().toJson(hiddenApps, new HiddenAppListType().getType());
        prefs(context).prefsEditor.putString(keyHiddenApps, json).apply();
    }

    public static ArrayList<AppInfoModel> getHiddenAppsList(Context context) {
        String json = prefs(context).prefs.getString(keyHiddenApps, null);
        // A missing value gives an empty list rather than null. The result is a new ArrayList, so
        // callers can change it without touching the list Gson built.
        List<AppInfoModel> list = json == null ? null : new Gson().fromJson(json, new HiddenAppListType().getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static void storeCategoryAppList(Context context, ArrayList categories) {
        // Same scheme as the hidden apps, with its own key and CategoryAppListType's type.
        String json = new Gson().toJson(categories, new CategoryAppListType().getType());
        prefs(context).prefsEditor.putString(keyCategoryApps, json).apply();
    }

    public static ArrayList<CategoryAppModel> getCategoryAppList(Context context) {
        String json = prefs(context).prefs.getString(keyCategoryApps, null);
        // As with the hidden apps, a missing value gives a new empty list.
        List<CategoryAppModel> list = json == null ? null : new Gson().fromJson(json, new CategoryAppListType().getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Asks the user to pick the default home app. */
    public static void openHomeSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    /** Has the home screen load its apps again; reset also forgets the hidden apps. */
    public static void reloadApps(boolean reset, Activity activity) {
        if (reset) {
            // The now-empty list is stored straight away, so the reset survives a restart.
            AppConfig.hiddenAppList.clear();
            storeHiddenAppsList(activity, AppConfig.hiddenAppList);
        }
        AppConfig.appList.clear();
        // Nothing is loaded here; clearing appList and setting the flag marks the list as needing
        // a reload.
        AppConfig.needsListReset = true;
    }

    /** Counts each notification's package among all notifications, for the badges. */
    public static void countNotifications() {
        // Each notification is compared with all of them, itself included. Three notifications
        // from one package each get count 3, and a lone one gets 1.
        for (NotificationInfoModel info : AppConfig.notificationList) {
            int count = 0;
            for (NotificationInfoModel other : AppConfig.notificationList) {
                if (other.sbn.getPackageName().equals(info.sbn.getPackageName())) {
                    count++;
                }
            }
            info.count = count;
        }
    }

    /** The server's app lists; there is no such server here, so they stay as they are. */
    public static void loadServerApps() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that has a bitmap is returned as is, sharing that bitmap. Any other
        // drawable is drawn onto a new ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1. Taking the max with 1 gives a 1x1 bitmap
        // instead of the exception createBitmap throws for sizes of zero or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public static NotificationInfoModel toNotificationInfo(StatusBarNotification sbn) {
        NotificationInfoModel model = new NotificationInfoModel();
        model.sbn = sbn;
        // The loop does not stop at the first match, so if several apps share the package, the
        // last one wins.
        for (AppInfoModel app : AppConfig.appList) {
            if (sbn.getPackageName().equals(app.packageName)) {
                model.appInfoModel = app;
            }
        }
        // A package not found in appList gets a new model whose package name, app name and label
        // are all the package name.
        if (model.appInfoModel == null) {
            model.appInfoModel = new AppInfoModel();
            model.appInfoModel.packageName = sbn.getPackageName();
            model.appInfoModel.appName = sbn.getPackageName();
            model.appInfoModel.label = sbn.getPackageName();
        }
        Bundle extras = sbn.getNotification().extras;
        // A missing title or text gives an empty string. "android.title" and "android.text" are
        // the keys of Notification.EXTRA_TITLE and EXTRA_TEXT.
        model.notificationTitle = String.valueOf(extras.getCharSequence("android.title", ""));
        model.notificationSubTitle = String.valueOf(extras.getCharSequence("android.text", ""));
        // hh:mm a is 12-hour time with AM/PM; a post time of 14:05 becomes 02:05 PM.
        model.notificationPostTime = DateFormat.format("hh:mm a", sbn.getPostTime()).toString();
        return model;
    }

    /** Opens a system app by its icon code: 4 camera, 5 calendar, 13 calculator, 16 clock. */
    public static void openSystemApp(Activity activity, int code) {
        Intent intent;
        switch (code) {
            case 4:
                intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                break;
            case 5:
                intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
                break;
            case 13:
                intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR);
                break;
            // Every code other than 4, 5 and 13 opens the alarms screen, so 16 and unknown codes
            // alike show the clock.
            default:
                intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                break;
        }
        // When no app handles the intent, the exception is only printed and the user sees nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
