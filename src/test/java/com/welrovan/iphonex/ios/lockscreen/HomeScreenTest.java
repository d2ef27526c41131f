/*
 * Runs the home launcher activity under Robolectric against a shadow package manager seeded with
 * launchable apps, and checks what the activity builds from them and how it reacts to taps,
 * broadcasts, touches and results. setUp resets the static lists in AppConfig and the preferences
 * singleton, and runs async tasks inline, so that start() returns an activity whose loading has
 * already finished. The helpers page, cell and findText walk the live view tree to reach an app's
 * cell by its label, and menu drives the long-press popup. drain and settingsRequest empty
 * Robolectric's queue of started activities, so later assertions see only what the current action
 * started.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ads.AdConfig;
import ads.AdHelper;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.ScreenType;
import app.settings.AppEventReceiver;
import app.settings.AppLibraryFragment;
import app.slidepanel.PanelState;
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;

/** The home screen: window, app loading, pages, dock, tapping, the icon menu, package changes, the panel, results. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The Robolectric application, fetched again in every setUp; install and uninstall change its
     * package manager shadow.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Makes AsyncTask work run on the calling thread, so the app loading started by the
        // activity ends inside setup and idle instead of waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics outlive a single test in the same process, so they are emptied here and
        // one test's hidden apps, categories or preferences object cannot carry over into the
        // next.
        AppPreferences.instance = null;
        AppConfig.appList.clear();
        AppConfig.dockApps.clear();
        AppConfig.hiddenAppList.clear();
        AppConfig.categoryList.clear();
        // The loop stops before 'W', so it installs 22 apps labelled "App A" through "App V"; with
        // the phone below there are 23 launcher activities.
        for (char c = 'A'; c < 'W'; c++) {
            install("com.example.app" + c, "App " + c, null);
        }
        // The phone also answers ACTION_DIAL, and the dock test expects it to be the only dock
        // app.
        install("com.example.phone", "Phone", Intent.ACTION_DIAL);
    }

    /**
     * Registers pkg/pkg.Main with a MAIN/LAUNCHER filter and the given label, plus an extra filter
     * for action when it is not null. addActivityIfNotPresent keeps an existing ActivityInfo, so
     * calling install twice for one package relabels the same activity.
     */
    void install(String pkg, String label, String action) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        if (action != null) {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, new IntentFilter(action));
        }
    }

    /**
     * Clears the activity's filters so launcher queries stop matching it, then sends
     * PACKAGE_REMOVED with a "package:" URI for the activity's receiver to act on.
     */
    void uninstall(String pkg) {
        shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + pkg)));
    }

    HomeMainActivity start() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // setup queues work on the main looper; it has to run before anything is read from the
        // views.
        idle();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cell views of the home page at pager item 1. */
    static RecyclerView page(HomeMainActivity home) {
        // Finds the fragment tagged "f" plus the pager's current item, which is the tag
        // ViewPager2's FragmentStateAdapter gives a fragment when its item id equals its position.
        // The result therefore follows setCurrentItem rather than staying at item 1.
        return home.getSupportFragmentManager().findFragmentByTag("f" + home.getBinding().mainViewPager.getCurrentItem())
                .getView().findViewById(R.id.rvAppList);
    }

    /**
     * Only attached children are scanned, so a cell that is not laid out returns null, and the
     * assertions take null to mean that the app is not on the page.
     */
    static View cell(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtAppName);
            if (name != null && label.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given string as a
     * substring, or null.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Long-presses the app's cell and taps the menu entry. */
    void menu(HomeMainActivity home, String label, String entry) {
        cell(page(home), label).performLongClick();
        // getLatestPopupWindow returns the last popup shown anywhere in the application, so this
        // assumes the long press just opened it.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View row = findText(popup.getContentView(), entry);
        // The matched TextView may be a label inside a clickable row, so the search climbs to the
        // first ancestor that has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        assertFalse(popup.isShowing());
    }

    /** Forgets the activities started so far (the default-launcher prompt). */
    static void drain(HomeMainActivity home) {
        // The loop body is empty on purpose: each getNextStartedActivity call removes one recorded
        // intent, and the loop stops when the queue returns null.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
    }

    /** The last activity started for request 3001 (the launcher settings). */
    static ShadowActivity.IntentForResult settingsRequest(HomeMainActivity home) {
        ShadowActivity.IntentForResult found = null;
        // Reads the whole for-result queue and keeps the last entry with request code 3001. The
        // queue is left empty, and the result is null if no such start happened.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            found = next.requestCode == 3001 ? next : found;
        }
        return found;
    }

    @Test
    public void windowDrawsWallpaperAndAsksToBeDefaultLauncher() {
        HomeMainActivity home = start();
        assertNotNull(home.getBinding().loutRoot.getBackground());
        assertEquals(View.VISIBLE, home.getBinding().loutMainStatusBar.loutMainStatusBar.getVisibility());
        ArrayList<String> actions = new ArrayList<>();
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            actions.add(started.getAction());
        }
        // contains is used because the activity may start other intents besides the home settings
        // prompt.
        assertTrue(actions.contains(Settings.ACTION_HOME_SETTINGS));
    }

    @Test
    public void helpOverlayShowsOnceAndOpensSettingsFor3001() {
        HomeMainActivity home = start();
        assertEquals(View.VISIBLE, home.getBinding().loutHelpSwipe.getVisibility());
        home.getBinding().loutHelpSwipe.performClick();
        ShadowActivity.IntentForResult started = settingsRequest(home);
        assertEquals(AppMainSettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3001, started.requestCode);
        assertEquals(View.GONE, home.getBinding().loutHelpSwipe.getVisibility());
        // A second start in the same test must not show the overlay again, so the dismissal has to
        // outlast the first activity.
        assertEquals(View.GONE, start().getBinding().loutHelpSwipe.getVisibility());
    }

    @Test
    public void loadingLeavesOutHiddenAppsAndAddsTheLauncherEntries() {
        AppInfoModel hidden = new AppInfoModel();
        hidden.packageName = "com.example.appB";
        // The hidden list is stored before start so that loading reads it.
        AppUtils.storeHiddenAppsList(app, new ArrayList<>(java.util.List.of(hidden)));
        HomeMainActivity home = start();
        assertFalse(home.getLoadingDialog().isShowing());
        ArrayList<String> packages = new ArrayList<>();
        for (AppInfoModel loaded : AppConfig.appList) {
            packages.add(loaded.packageName);
        }
        assertFalse(packages.contains("com.example.appB"));
        assertTrue(packages.contains("com.example.appA"));
        assertTrue(packages.contains("com.welrovan.iphonex.ios.lockscreen.Settings"));
        // 22 installed apps remain once appB is hidden, so the other 3 of the 25 come from the
        // launcher itself, one of them the Settings entry checked above.
        assertEquals(25, packages.size());
        assertEquals("com.example.appB", AppConfig.hiddenAppList.get(0).packageName);
    }

    @Test
    public void pagesHoldTwentyAppsBetweenWidgetsAndLibrary() {
        HomeMainActivity home = start();
        // Four pager items: the assertions show item 0 hiding the indicator and the dock, items 1
        // and 2 as app pages, and item 3 as the app library (tag "f3" in the library test).
        assertEquals(4, home.getBinding().mainViewPager.getAdapter().getItemCount());
        assertEquals(1, home.getBinding().mainViewPager.getCurrentItem());
        assertEquals(2, home.getBinding().pageIndicatorView.getCount());
        // With nothing hidden the assertions expect 20 cells on the first app page and 6 on the
        // second, which is one more than the 25 of the loading test.
        assertEquals(20, page(home).getAdapter().getItemCount());
        home.getBinding().mainViewPager.setCurrentItem(2);
        assertEquals(6, page(home).getAdapter().getItemCount());
        // The indicator counts only the 2 app pages, so pager item 2 is indicator position 1.
        assertEquals(1, home.getBinding().pageIndicatorView.getSelection());
        home.getBinding().mainViewPager.setCurrentItem(0);
        assertEquals(View.GONE, home.getBinding().pageIndicatorView.getVisibility());
        assertEquals(View.GONE, home.getBinding().rvDefaultDockAppList.getVisibility());
    }

    @Test
    public void dockShowsThePhoneAndOpensIt() {
        HomeMainActivity home = start();
        RecyclerView dock = home.getBinding().rvDefaultDockAppList;
        assertEquals(1, dock.getAdapter().getItemCount());
        // Clears the default-launcher prompt so that the next started activity is the one the dock
        // tap opens.
        drain(home);
        dock.getChildAt(0).findViewById(R.id.imgAppIcon23).performClick();
        assertEquals("com.example.phone", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void tappingAnIconOpensTheAppOrTheLaunchersOwnScreen() {
        // A new process: the tap counter's interstitial helper comes with the app's start.
        AdHelper.Companion.setInstance(null);
        app.onCreate();
        // The splash's remote config writes the fetched ids after the start.
        String startId = AppConfig.interstitialAdUnitId;
        // Setting the id only after onCreate checks that the helper reads the current id when it
        // loads, not the id it saw when it was created.
        AppConfig.interstitialAdUnitId = "fetched-interstitial-id";
        // Resetting the counter means exactly interstitialAdsFrequency taps reach the point where
        // a load starts.
        AdConfig.tapCount = AdConfig.initialTapCount;
        HomeMainActivity home = start();
        drain(home);
        for (int i = 0; i < AdConfig.interstitialAdsFrequency; i++) {
            cell(page(home), "App C").performClick();
        }
        assertTrue(AdHelper.Companion.getInstance().isInterstitialLoading());
        assertEquals("fetched-interstitial-id", AdHelper.Companion.getInstance().getInterstitialAdId());
        // Put back before the next assertion so that the rest of the run sees the start-up value.
        AppConfig.interstitialAdUnitId = startId;
        // getNextStartedActivity returns the oldest of the starts the repeated taps recorded.
        assertEquals("com.example.appC", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        home.getBinding().mainViewPager.setCurrentItem(2);
        // The launcher's own settings entry sits on the second app page, which is why the pager
        // moves to item 2 first.
        cell(page(home), app.getString(R.string.launcher_settings_entry)).performClick();
        ShadowActivity.IntentForResult started = settingsRequest(home);
        assertEquals(AppMainSettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3001, started.requestCode);
    }

    @Test
    public void menuUninstallAsksTheSystem() {
        HomeMainActivity home = start();
        drain(home);
        menu(home, "App D", app.getString(R.string.uninstall));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals(Uri.parse("package:com.example.appD"), started.getData());
    }

    @Test
    public void menuHideStoresTheAppAndTakesItOffThePage() {
        HomeMainActivity home = start();
        menu(home, "App E", app.getString(R.string.hide_apps));
        assertEquals("com.example.appE", AppUtils.getHiddenAppsList(app).get(0).packageName);
        assertEquals(null, cell(page(home), "App E"));
        // The page shrinks from 20 to 19 and is not refilled from the next page.
        assertEquals(19, page(home).getAdapter().getItemCount());
    }

    @Test
    public void menuUnhideTakesTheAppOutOfTheStoredList() {
        HomeMainActivity home = start();
        // Index 5 of the loaded list is expected to be App F, the app the menu then unhides.
        AppConfig.appList.get(5).hidden = true;
        AppConfig.hiddenAppList.add(AppConfig.appList.get(5));
        AppUtils.storeHiddenAppsList(app, AppConfig.hiddenAppList);
        menu(home, "App F", app.getString(R.string.un_hide_apps));
        assertTrue(AppUtils.getHiddenAppsList(app).isEmpty());
        assertNotNull(cell(page(home), "App F"));
    }

    @Test
    public void anAdTakingARowKeepsNoLongPressOfTheAppBefore() {
        HomeMainActivity home = start();
        ArrayList<AppInfoModel> apps = ((app.settings.AppListFragment) home.getSupportFragmentManager()
                .findFragmentByTag("f" + home.getBinding().mainViewPager.getCurrentItem())).getAppList();
        // The first app is given sort order 1 and rebound, so that the ad copying that sort order
        // replaces a cell which was already bound as a real app.
        apps.get(0).sortOrder = 1;
        page(home).getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 2; i++) {
            AppInfoModel ad = new AppInfoModel();
            ad.label = "Ad " + i;
            ad.packageName = "com.example.ad" + i;
            ad.iconUri = "ADS_APP";
            ad.sortOrder = apps.get(i).sortOrder;
            apps.set(i, ad);
        }
        // The rebind reuses holders that were bound to apps with long-press handlers.
        // Long-pressing the ad cells, one on its icon and one on the whole row, must open no popup
        // at all.
        page(home).getAdapter().notifyDataSetChanged();
        cell(page(home), "Ad 0").findViewById(R.id.imgAppIcon).performLongClick();
        cell(page(home), "Ad 1").performLongClick();
        assertEquals(null, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void packageReceiverDropsRemovedAppsAndLoadsNewOnes() {
        HomeMainActivity home = start();
        uninstall("com.example.appG");
        idle();
        assertEquals(null, cell(page(home), "App G"));
        assertFalse(AppConfig.appList.stream().anyMatch(a -> "com.example.appG".equals(a.packageName)));
        // App U is on the second page, which is built only later.
        uninstall("com.example.appU");
        // Removing an app from the unbuilt page has to update the shared list so that the page is
        // built without it.
        idle();
        home.getBinding().mainViewPager.setCurrentItem(2);
        assertEquals(null, cell(page(home), "App U"));
        assertFalse(AppConfig.appList.stream().anyMatch(a -> "com.example.appU".equals(a.packageName)));
        // install only changes the package manager shadow, so the matching PACKAGE_ADDED broadcast
        // is sent by hand.
        install("com.example.newapp", "A New App", null);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newapp")));
        idle();
        assertNotNull(cell(page(home), "A New App"));
    }

    @Test
    public void aPageMadeAgainLeavesNoReceiverAfterDestroy() {
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        idle();
        HomeMainActivity home = controller.get();
        // The id of the view two levels above the list is used as the container. Replacing the
        // page and popping it back builds the page's view again, so its receiver registration runs
        // twice before destroy.
        int container = ((View) page(home).getParent().getParent()).getId();
        home.getSupportFragmentManager().beginTransaction().replace(container, new Fragment()).addToBackStack(null).commitNow();
        home.getSupportFragmentManager().popBackStackImmediate();
        controller.destroy();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.getBroadcastReceiver() instanceof AppEventReceiver));
    }

    @Test
    public void pullingDownOpensThePanelAndBackClosesIt() {
        HomeMainActivity home = start();
        View panel = home.getBinding().slidingPaneLayout;
        long t = SystemClock.uptimeMillis();
        // A drag from y=20 down to y=400 at x=40, moving in 40 px steps with event times that
        // increase, ending in ACTION_UP at y=400.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 20, 0));
        for (int y = 40; y <= 400; y += 40) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 40, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 40, 400, 0));
        assertEquals(PanelState.EXPANDED, home.getBinding().slidingPaneLayout.getPanelState());
        // This pull opens the notification frame and leaves the control center frame hidden.
        assertEquals(View.VISIBLE, home.getBinding().notificationFrame.getVisibility());
        assertEquals(View.GONE, home.getBinding().controlCenterFrame.getVisibility());
        // Back first collapses the panel rather than leaving the activity.
        home.onBackPressed();
        assertEquals(PanelState.COLLAPSED, home.getBinding().slidingPaneLayout.getPanelState());
        // A click on the panel's second child expands it again.
        home.getBinding().slidingPaneLayout.getChildAt(1).performClick();
        assertEquals(PanelState.EXPANDED, home.getBinding().slidingPaneLayout.getPanelState());
    }

    @Test
    public void backLeavesTheAppLibrarySearch() {
        // The library is given one empty category before the activity starts.
        CategoryAppModel tools = new CategoryAppModel();
        tools.categoryName = "Tools";
        tools.appList = new ArrayList<>();
        AppConfig.categoryList.add(tools);
        HomeMainActivity home = start();
        home.getBinding().mainViewPager.setCurrentItem(3);
        AppLibraryFragment library = (AppLibraryFragment) home.getSupportFragmentManager().findFragmentByTag("f3");
        // Showing the search screen adds exactly one back-stack entry, which the Cancel click then
        // pops.
        library.showFragment(ScreenType.SEARCH_APPS, null);
        idle();
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        // Cancel (MainClickListener 10) goes back.
        home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView).requireView().findViewById(R.id.txtCancel).performClick();
        idle();
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        // Back pops the search and must not close home.
        assertFalse(home.isFinishing());
    }

    @Test
    public void settingsResultReloadsAppsAndWallpaper() {
        HomeMainActivity home = start();
        install("com.example.later", "A Later App", null);
        // The background is removed so that a non-null background afterwards shows that the result
        // applied the wallpaper again, and the app installed after start shows that the list was
        // reloaded.
        home.getBinding().loutRoot.setBackground(null);
        // Tapping the help overlay starts settings for 3001, which gives receiveResult the request
        // intent it needs.
        home.getBinding().loutHelpSwipe.performClick();
        Intent result = new Intent().putExtra("IS_NEED_RESET_LIST", true).putExtra("IS_NEED_APPLY_WALLPAPER", true);
        shadowOf(home).receiveResult(settingsRequest(home).intent, Activity.RESULT_OK, result);
        idle();
        assertNotNull(cell(page(home), "A Later App"));
        assertNotNull(home.getBinding().loutRoot.getBackground());
    }

    @Test
    public void theAppLibraryPageKeepsItsBlurAfterAReload() {
        HomeMainActivity home = start();
        // A second setupViewPager stands for a reload, after which the last item is still the
        // library.
        home.setupViewPager();
        int last = home.getBinding().mainViewPager.getAdapter().getItemCount() - 1;
        home.getBinding().mainViewPager.setCurrentItem(last);
        assertEquals(View.GONE, home.getBinding().rvDefaultDockAppList.getVisibility());
        home.applyWallpaperSwipe();
        // The library page keeps its background alpha of 245 after applyWallpaperSwipe.
        assertEquals(245, home.getBinding().loutRoot.getBackground().getAlpha());
    }

    @Test
    public void badgesFollowTheAppsNotifications() {
        // The shared notification list is cleared so that earlier tests leave no badge counts
        // behind.
        AppConfig.notificationList.clear();
        HomeMainActivity home = start();
        AppNotificationListenerService service = Robolectric.buildService(AppNotificationListenerService.class).create().get();
        for (int id = 1; id <= 2; id++) {
            // Two notifications from appH with ids 1 and 2, so the badge should read "2".
            shadowOf(service).addActiveNotification("com.example.appH", id, new Notification.Builder(app, "c")
                    .setSmallIcon(android.R.drawable.ic_dialog_info).build());
        }
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            // addActiveNotification only records them, so each one is passed to
            // onNotificationPosted the way the system would.
            service.onNotificationPosted(sbn);
        }
        idle();
        TextView badge = cell(page(home), "App H").findViewById(R.id.txtNotyCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationRemoved(sbn);
        }
        idle();
        // Once every notification is removed the badge is hidden rather than showing 0.
        assertEquals(View.GONE, cell(page(home), "App H").findViewById(R.id.txtNotyCount).getVisibility());
    }
}
