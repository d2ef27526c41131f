/*
 * Robolectric tests that add each side page as a fragment to a bare, resumed FragmentActivity and
 * check its views, the intents it starts and the fragments it puts into the frameSearchView
 * container. The pages read static lists and flags in AppConfig, so each test fills what it needs
 * and setUp empties the app and category lists between tests. Pages go in through show, launcher
 * activities through install, and models through app and category. FragmentManager.enqueue posts a
 * queued transaction to the main looper, hence the idle calls after clicks that open a page. The
 * genre test also serves store pages from a catalogue file and runs AsyncTask work on the calling
 * thread.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSplashActivity;

import java.io.File;
import java.time.Duration;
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

import adapters.SearchAdapter;
import app.genre.AppLoader;
import app.lockscreen.AppConfig;
import app.settings.AppCategoryFragment;
import app.settings.AppLibraryFragment;
import app.settings.AppSearchFragment;
import app.settings.AppWidgetFragment;
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import store.StorePageServer;

/** The home screen's side pages: the widget page, the App Library, its folders, search and genres. */
@RunWith(RobolectricTestRunner.class)
public class SidePagesTest {
    FragmentActivity host;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume; with its FragmentManager
        // already resumed, each fragment added later gets onResume at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppConfig lists are static and outlive a test, so they are emptied here;
        // featuredApps and the flags are left as they were, so the widget test clears and sets
        // those itself.
        AppConfig.appList.clear();
        AppConfig.categoryList.clear();
    }

    @Test
    public void widgetPageShowsEachPartByItsSetting() {
        AppConfig.featuredApps.clear();
        AppConfig.featuredApps.add(app("Mail"));
        AppConfig.featuredApps.add(app("Maps"));
        AppConfig.isControlCenterEnabled = true;
        // With the clock off and the battery on, the clock tile must be GONE while the battery
        // tile shows the capacity.
        AppConfig.showWidgetClock = false;
        AppConfig.showWidgetBattery = true;
        // The shadow BatteryManager reports a capacity of 57, which the page must show both as the
        // text 57% and as progress 57.
        shadowOf(host.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        AppWidgetFragment page = show(new AppWidgetFragment());
        assertEquals(View.GONE, page.binding.rLoutClock.getVisibility());
        assertEquals("57%", page.binding.txtBatteryPercent.getText().toString());
        assertEquals(57, page.binding.batteryProgressBar.getProgress());
        // Two featured apps give two adapter items.
        assertEquals(2, page.binding.rvFeaturedList.getAdapter().getItemCount());
    }

    @Test
    public void widgetTilesOpenClockAndLauncherSettings() {
        AppWidgetFragment page = show(new AppWidgetFragment());
        page.binding.rLoutClock.performClick();
        // getNextStartedActivity takes recorded starts oldest first, so each click is checked
        // right after it is made.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(host).getNextStartedActivity().getAction());
        page.binding.rLoutBatteryPage.performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(host).getNextStartedActivity().getAction());
        page.binding.rLoutAppLogo.performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SubSplashActivity.class.getName(), started.intent.getComponent().getClassName());
        // A request sent through Fragment.startActivityForResult gets a slot of at least 1 in its
        // upper 16 bits from FragmentActivity.startActivityFromFragment, making it 65536 or more,
        // so an exact 3001 means the request was made on the activity itself.
        assertEquals(3001, started.requestCode);
    }

    @Test
    public void subSplashOpensSettingsAndPassesTheirResultOn() {
        SubSplashActivity splash = Robolectric.buildActivity(SubSplashActivity.class).setup().get();
        // Runs main-looper tasks due within one second; the settings screen is expected to have
        // been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(AppMainSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        // Hands RESULT_OK with IS_NEED_RESET_LIST set back to the splash, which must then finish
        // and copy that flag into its own result.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", true));
        assertTrue(splash.isFinishing());
        assertTrue(shadowOf(splash).getResultIntent().getBooleanExtra("IS_NEED_RESET_LIST", false));
    }

    @Test
    public void appLibraryShowsTilesAndOpensTheirApps() {
        // Six Social apps and two Tools apps; only com.example.social0 is installed, the one the
        // click below must start.
        AppConfig.categoryList.add(category("Social", 6));
        AppConfig.categoryList.add(category("Tools", 2));
        install("com.example.social0");
        RecyclerView tiles = show(new AppLibraryFragment()).requireView().findViewById(R.id.rvAppLibrary);
        assertEquals("Social", ((TextView) tiles.getChildAt(0).findViewById(R.id.txtCategoryName)).getText().toString());
        RecyclerView social = tiles.getChildAt(0).findViewById(R.id.rvRawAppLibrary);
        // The six Social apps appear as four cells, the fourth holding a nested grid of three
        // cells.
        assertEquals(4, social.getChildCount());
        assertEquals(3, ((RecyclerView) social.getChildAt(3).findViewById(R.id.rvRawAppLibrary)).getChildCount());
        social.getChildAt(0).performClick();
        // The started intent must name the package of the first Social app.
        assertEquals("com.example.social0", shadowOf(host).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void smallGridOpensTheCategoryFolderAndTapGoesBack() {
        AppConfig.categoryList.add(category("Social", 6));
        RecyclerView tiles = show(new AppLibraryFragment()).requireView().findViewById(R.id.rvAppLibrary);
        RecyclerView social = tiles.getChildAt(0).findViewById(R.id.rvRawAppLibrary);
        RecyclerView grid = social.getChildAt(3).findViewById(R.id.rvRawAppLibrary);
        // Tapping a cell of the small grid opens the category's folder.
        grid.getChildAt(0).performClick();
        // The folder is added by a posted commit, so it exists only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        AppCategoryFragment folder = (AppCategoryFragment) host.getSupportFragmentManager().findFragmentById(R.id.frameSearchView);
        assertEquals("Social", folder.binding.txtCategoryName.getText().toString());
        // All six Social apps are listed in the folder.
        assertEquals(6, folder.binding.rvCategoryAppList.getChildCount());
        // No idle follows this tap, so the folder must leave the container at once, not through a
        // posted commit or popBackStack.
        folder.binding.loutRoot.performClick();
        assertEquals(null, host.getSupportFragmentManager().findFragmentById(R.id.frameSearchView));
    }

    @Test
    public void searchListsAppsByLetterAndNarrowsAndWidensWithTheQuery() throws Exception {
        for (String label : new String[] {"Notes", "Mail", "Camera", "Maps"}) {
            AppConfig.appList.add(app(label));
        }
        AppConfig.categoryList.add(category("Social", 1));
        show(new AppLibraryFragment()).requireView().findViewById(R.id.loutSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppSearchFragment search = (AppSearchFragment) host.getSupportFragmentManager().findFragmentById(R.id.frameSearchView);
        SearchAdapter results = search.adapter;
        // Sections are the distinct first letters in order: Notes, Mail, Camera and Maps give C, M
        // and N, with the two Ms merged.
        assertEquals("[C, M, N]", java.util.Arrays.toString(results.getSections()));
        RecyclerView list = search.requireView().findViewById(R.id.rvFastScroll);
        // Drawing the list into a 480 by 1600 bitmap runs its item decoration, which sets the
        // header text checked next.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 1600, android.graphics.Bitmap.Config.ARGB_8888)));
        TextView header = search.itemDecoration.getHeaderText();
        assertEquals("N", header.getText().toString());
        // After its left padding the header must still be as wide as the measured letter N, so the
        // letter is not clipped.
        assertTrue(header.getWidth() - header.getTotalPaddingLeft() >= header.getPaint().measureText("N"));
        EditText query = search.requireView().findViewById(R.id.edtSearchApps);
        // ma matches Mail and Maps but not Camera, whose letters run c-a-m-e.
        query.setText("ma");
        assertEquals("[Mail, Maps]", waitForResults(results));
        // Shortening the query widens the results again, from two to three: m also matches Camera
        // in mid-word, so matching is not by prefix and ignores case.
        query.setText("m");
        assertEquals("[Camera, Mail, Maps]", waitForResults(results));
    }

    @Test
    public void recreatedViewsShowTheLibraryAndEachAppOnceInSearch() {
        AppConfig.appList.add(app("Notes"));
        AppConfig.appList.add(app("Mail"));
        AppConfig.categoryList.add(category("Social", 6));
        AppLibraryFragment library = show(new AppLibraryFragment());
        // Covering and restoring android.R.id.content destroys and remakes the library's view; one
        // category must still give exactly one tile, not a second copy.
        recreateView(android.R.id.content);
        assertEquals(1, ((RecyclerView) library.requireView().findViewById(R.id.rvAppLibrary)).getChildCount());
        library.requireView().findViewById(R.id.loutSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same for the search page: two apps must give two items after its view is made again.
        recreateView(R.id.frameSearchView);
        assertEquals(2, ((AppSearchFragment) host.getSupportFragmentManager().findFragmentById(R.id.frameSearchView)).adapter.getItemCount());
    }

    /** Covers the container's fragment with another on the back stack and goes back, so it makes its view again. */
    void recreateView(int containerId) {
        // commitNow runs the replace before the pop, and its back-stack entry lets
        // popBackStackImmediate undo it at once, with no looper idle.
        host.getSupportFragmentManager().beginTransaction().replace(containerId, new Fragment()).addToBackStack(null).commitNow();
        host.getSupportFragmentManager().popBackStackImmediate();
    }

    @Test
    public void genresFromTheStoreGroupTheAppLibrary() throws Exception {
        for (String pkg : new String[] {"com.example.chat", "com.example.racer", "com.example.unknown"}) {
            AppConfig.appList.add(app(pkg));
        }
        // AsyncTasks then run their background work on the calling thread, so the store lookups
        // and the AppLoader finish within each call.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each app is grouped by its stored genre and com.example.unknown comes under Other; in
        // both checks the categories come back in name order.
        assertEquals("[Communication com.example.chat, Game Action com.example.racer, Other com.example.unknown]", libraryWithStore());
        // A reload after com.example.calc came and com.example.racer went.
        for (String pkg : new String[] {"com.example.chat", "com.example.calc", "com.example.unknown"}) {
            // The package manager now lists chat, calc and unknown as launcher apps; racer is not
            // among them.
            install(pkg);
        }
        // The callback does nothing; the outcome is read through the library and the stored
        // categories.
        new AppLoader(host, list -> { }).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // racer's Game Action group is gone and calc, the new app, shows under Tools.
        assertEquals("[Communication com.example.chat, Other com.example.unknown, Tools com.example.calc]", libraryWithStore());
        // The home screen keeps its App Library page while com.example.calc is uninstalled.
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        assertEquals("[Communication, Other, Tools]", libraryTiles(controller.get()));
        // While the activity is paused, calc's launcher filter is cleared and the removal
        // broadcast is sent; the idle delivers it.
        controller.pause();
        shadowOf(host.getPackageManager()).clearIntentFilterForActivity(new ComponentName("com.example.calc", "com.example.calc.Main"));
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.calc")));
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        // After resume the Tools tile must be gone.
        assertEquals("[Communication, Other]", libraryTiles(controller.get()));
    }

    /** The category names on the home screen's App Library page (its last). */
    static String libraryTiles(HomeMainActivity home) {
        // Runs queued fragment work before the pager is moved.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each fragment f plus its item id, hence f2 for
        // page 2.
        home.getBinding().mainViewPager.setCurrentItem(2);
        RecyclerView tiles = home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rvAppLibrary);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.txtCategoryName)).getText().toString());
        }
        return names.toString();
    }

    /** Shows the App Library while the store pages are served; the stored categories, each with its first app. */
    String libraryWithStore() throws Exception {
        // The store answers at the app's store_base_url from the catalogue file for the rest of
        // the try block.
        StorePageServer store = StorePageServer.start(host.getString(R.string.store_base_url), new File("src/test/resources/store-catalogue.txt"));
        try {
            show(new AppLibraryFragment());
            // Posted work runs while the server still answers.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // stop is in finally, so a failing show does not leave the server running.
            store.stop();
        }
        ArrayList<String> names = new ArrayList<>();
        // Reads the categories stored for the host, not the views; the first app of each shows
        // which group it is.
        for (CategoryAppModel category : AppUtils.getCategoryAppList(host)) {
            names.add(category.categoryName + " " + category.appList.get(0).packageName);
        }
        return names.toString();
    }

    void install(String pkg) {
        // The class name is the package plus .Main; the genre test clears the filter of exactly
        // this component.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(main);
        // A MAIN action with the LAUNCHER category is what launcher-app queries match.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    <T extends Fragment> T show(T fragment) {
        // commitNow runs the add before returning, so the fragment's view exists and, with the
        // host resumed, the fragment is resumed too.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Waits for the search's result to be posted; the adapter keeps its items until the main looper runs it. */
    static String waitForResults(SearchAdapter results) throws InterruptedException {
        // Runs whatever the query change posted.
        shadowOf(Looper.getMainLooper()).idle();
        // The count before the background result arrives.
        int shown = results.getItemCount();
        // Sleeps at most 50 times 50 ms, 2.5 s in all, and stops as soon as something is queued on
        // the main looper.
        for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        // Until the looper runs the posted result, the adapter must still hold its old items.
        assertEquals(shown, results.getItemCount());
        // Running the post hands the new items to the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> labels = new ArrayList<>();
        for (Object app : results.items) {
            labels.add(((AppInfoModel) app).label);
        }
        return labels.toString();
    }

    static AppInfoModel app(String name) {
        AppInfoModel app = new AppInfoModel();
        app.label = name;
        app.appName = name;
        // A name with a dot is taken as the package: Mail gives com.example.mail, while
        // com.example.chat stays as it is.
        app.packageName = name.contains(".") ? name : "com.example." + name.toLowerCase();
        return app;
    }

    static CategoryAppModel category(String name, int size) {
        CategoryAppModel category = new CategoryAppModel();
        category.categoryName = name;
        category.appList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Apps are named by package: Social of size 2 gives com.example.social0 and
            // com.example.social1, which also serve as their labels.
            category.appList.add(app("com.example." + name.toLowerCase() + i));
        }
        return category;
    }
}
