/*
 * Builds the two lists for choosing hidden apps. It loads the stored hidden apps, queries every
 * launcher activity except this app's own, sorts them by label, and keeps in availableApps only
 * those whose package is not among the hidden ones. Each list goes to its own AppListAdapter with
 * a listener built on this activity. Those listeners and the back, reset and save listeners
 * receive the activity and can reach its public lists and adapters. The empty text and the hidden
 * list swap visibility according to whether hiddenApps starts out empty.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SixViewBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.HashSet;

import adapters.AppListAdapter;
import app.ui.hiddenapps.AddHiddenAppClickListener;
import app.ui.hiddenapps.UnhideAppListener;
import app.ui.hiddenapps.HideAppListener;

/**
 * Picks the hidden apps: every launchable app is in the available list or the hidden list, a tap
 * moves it across (ItemClickListener); reset unhides all, save stores the hidden list and asks the
 * caller to reload (AddHiddenAppClickListener). binding.e is the hidden list, binding.f its empty
 * text.
 */
public final class AddHiddenAppActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    public SixViewBinding binding;
    /**
     * allApps holds every launchable app other than this one, sorted by label; availableApps is
     * the part of it whose package is not hidden.
     */
    public final ArrayList<AppInfoModel> allApps = new ArrayList<>();
    public final ArrayList<AppInfoModel> availableApps = new ArrayList<>();
    public ArrayList<AppInfoModel> hiddenApps;
    public AppListAdapter availableAdapter;
    public AppListAdapter hiddenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hidden_app);
        // This same list object is handed to hiddenAdapter below, so the hidden side shows the
        // stored apps as loaded.
        hiddenApps = AppUtils.getHiddenAppsList(this);
        // Matching is by package only, so a package with two launcher activities leaves both out
        // of the available list once it is hidden.
        HashSet<String> hidden = new HashSet<>();
        for (AppInfoModel app : hiddenApps) {
            hidden.add(app.packageName);
        }
        PackageManager pm = getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            // Leaves out this app's own launcher entry, so the launcher can never offer to hide
            // itself.
            if (!info.activityInfo.packageName.equals(getPackageName())) {
                AppInfoModel app = new AppInfoModel();
                app.packageName = info.activityInfo.packageName;
                app.className = info.activityInfo.name;
                app.label = app.appName = String.valueOf(info.loadLabel(pm));
                allApps.add(app);
            }
        }
        // Sorting before filtering keeps availableApps in label order, ignoring case, so "camera"
        // comes before "Clock".
        allApps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        for (AppInfoModel app : allApps) {
            if (!hidden.contains(app.packageName)) {
                availableApps.add(app);
            }
        }
        RecyclerView availableList = findViewById(R.id.rvAvailableApps);
        RecyclerView hiddenList = findViewById(R.id.rvHiddenApps);
        binding = new SixViewBinding(findViewById(R.id.loutRoot), null, null, availableList, hiddenList, findViewById(R.id.txtEmpty), 0);
        availableAdapter = new AppListAdapter(this, availableApps, new HideAppListener(this));
        hiddenAdapter = new AppListAdapter(this, hiddenApps, new UnhideAppListener(this));
        availableList.setLayoutManager(new LinearLayoutManager(this));
        availableList.setAdapter(availableAdapter);
        hiddenList.setLayoutManager(new LinearLayoutManager(this));
        hiddenList.setAdapter(hiddenAdapter);
        // Checked once, from the list as loaded: an empty hidden list shows txtEmpty and hides the
        // RecyclerView; any other case does the reverse.
        hiddenList.setVisibility(hiddenApps.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.txtEmpty).setVisibility(hiddenApps.isEmpty() ? View.VISIBLE : View.GONE);
        // The int picks the action of the shared listener: 0 for back, 1 for reset, 2 for save.
        findViewById(R.id.imgBack).setOnClickListener(new AddHiddenAppClickListener(this, 0));
        findViewById(R.id.txtReset).setOnClickListener(new AddHiddenAppClickListener(this, 1));
        findViewById(R.id.txtSave).setOnClickListener(new AddHiddenAppClickListener(this, 2));
    }
}
