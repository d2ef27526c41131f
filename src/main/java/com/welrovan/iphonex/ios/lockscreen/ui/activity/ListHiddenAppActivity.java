/*
 * Keeps one hiddenApps list for its whole life, and the adapter is built on it. reload refills
 * that list in place from storage, notifies the adapter and toggles the empty text. onCreate calls
 * reload only after the adapter exists. When the edit screen (request 3002) returns with
 * IS_NEED_RESET_LIST true, the list is reloaded and the same flag is set as this screen's own
 * result.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;

import adapters.HiddenAppsAdapter;
import app.ui.hiddenapps.ListHiddenAppClickListener;

/**
 * The stored hidden apps (a tap opens one), or an empty text; Edit opens AddHiddenAppActivity
 * (3002), whose saved change reloads the list and is passed on to this screen's caller.
 */
public final class ListHiddenAppActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public final ArrayList<AppInfoModel> hiddenApps = new ArrayList<>();
    /**
     * It must be assigned before reload runs, since reload notifies it.
     */
    HiddenAppsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_hidden_app);
        RecyclerView list = findViewById(R.id.rvHiddenApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HiddenAppsAdapter(this, hiddenApps);
        list.setAdapter(adapter);
        findViewById(R.id.imgBack).setOnClickListener(new ListHiddenAppClickListener(this, 0));
        findViewById(R.id.txtEdit).setOnClickListener(new ListHiddenAppClickListener(this, 1));
        reload();
    }

    void reload() {
        // The list is cleared and refilled, not replaced, because the adapter holds this exact
        // object.
        hiddenApps.clear();
        hiddenApps.addAll(AppUtils.getHiddenAppsList(this));
        adapter.notifyDataSetChanged();
        // Only the empty text changes with each reload; the RecyclerView stays visible.
        findViewById(R.id.txtEmpty).setVisibility(hiddenApps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the edit screen closes without a result, and a missing flag reads as
        // false; either way nothing reloads.
        if (requestCode == 3002 && data != null && data.getBooleanExtra("IS_NEED_RESET_LIST", false)) {
            reload();
            // This only records the result; it reaches the caller when this activity finishes.
            // Once set, it stays set for the rest of this activity.
            setResult(RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", true));
        }
    }
}
