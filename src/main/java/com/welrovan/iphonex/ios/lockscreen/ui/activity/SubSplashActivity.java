package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.ui.hiddenapps.BackgroundBitmapTarget;
import databinding.SplashBinding;

/**
 * The widget page's way into the launcher settings: the splash look for a moment, then the
 * settings, whose result goes back to the home screen as the answer to 3001.
 */
public final class SubSplashActivity extends AppCompatActivity {
    public SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new SplashBinding(getWindow().getDecorView());
        Glide.with(this).asBitmap().load(R.drawable.wallpaper_1).into(new BackgroundBitmapTarget(this, 1));
        if (savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isFinishing()) {
                    startActivityForResult(new Intent(this, AppMainSettingsActivity.class), 3001);
                }
            }, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            setResult(resultCode, data);
            finish();
        }
    }
}
