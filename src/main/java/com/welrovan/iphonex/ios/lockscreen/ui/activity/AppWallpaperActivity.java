/*
 * Builds one WallpaperInfo per entry of AppUtils.wallpapers and reads the stored position, clamped
 * to the list. The entry at that position goes into a SparseArray, which WallpaperAdapter receives
 * with the list for a three-column grid. entryPoint stays FROM_SETTINGS unless the intent carries
 * an EntryPoint. Done, apply and back share WallpaperClickListener, with codes 0, 1 and 2
 * respectively.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;

import java.util.ArrayList;

import adapters.WallpaperAdapter;
import app.lockscreen.AdConstants;
import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import app.ui.hiddenapps.WallpaperClickListener;
import callbacks.WallpaperSelectCallback;
import databinding.WallpaperBinding;

/**
 * The wallpaper choice (first run and settings): the wallpapers AppUtils.setWallpaperBackground draws, the stored one
 * selected; apply stores the choice.
 */
public final class AppWallpaperActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public WallpaperBinding binding;
    public final ArrayList<WallpaperInfo> wallpaperList = new ArrayList<>();
    public int selectedPosition;
    public EntryPoint entryPoint = EntryPoint.FROM_SETTINGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_wallpaper);
        View root = getWindow().getDecorView();
        binding = new WallpaperBinding(root);
        // The instanceof test also covers a missing extra (null) or one of another type; both keep
        // the default.
        Object entry = getIntent().getSerializableExtra(AdConstants.EXTRA_ENTRY_POINT);
        if (entry instanceof EntryPoint) {
            entryPoint = (EntryPoint) entry;
        }
        for (int i = 0; i < AppUtils.wallpapers.length; i++) {
            // Both int arguments are the array index i.
            wallpaperList.add(new WallpaperInfo(AppUtils.wallpapers[i], i, i));
        }
        AppPreferences prefs = AppUtils.prefs(this);
        // Clamps the stored position: 7 with five wallpapers gives 4, and -2 gives 0.
        // AppUtils.wallpapers must not be empty, since the entry at the clamped position is read
        // right after.
        selectedPosition = Math.max(0, Math.min(prefs.prefs.getInt(prefs.keyAppWallpaperPos, 0), wallpaperList.size() - 1));
        // Keyed by list position; it starts with just the stored selection.
        SparseArray<WallpaperInfo> selected = new SparseArray<>();
        selected.put(selectedPosition, wallpaperList.get(selectedPosition));
        RecyclerView list = root.findViewById(R.id.rvWallpaper);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new WallpaperAdapter(this, wallpaperList, selected, new WallpaperSelectCallback(this)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // WallpaperClickListener sets the phone's wallpaper only below API 31.
            binding.applyCheckBox.setVisibility(View.GONE);
        }
        // Code 1 is the apply action; the done and back icons below use codes 0 and 2.
        binding.applyButton.setOnClickListener(new WallpaperClickListener(this, 1));
        root.findViewById(R.id.imgDone).setOnClickListener(new WallpaperClickListener(this, 0));
        root.findViewById(R.id.imgBack).setOnClickListener(new WallpaperClickListener(this, 2));
    }
}
