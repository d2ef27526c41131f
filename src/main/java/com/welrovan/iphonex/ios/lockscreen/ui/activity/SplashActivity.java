package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.ui.hiddenapps.BackgroundBitmapTarget;
import databinding.SplashBinding;

/**
 * The launcher entry: the splash title over the background, which turns the title white once
 * drawn.
 */
public final class SplashActivity extends AppCompatActivity {
    public SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new SplashBinding(getWindow().getDecorView());
        Glide.with(this).asBitmap().load(R.drawable.wallpaper_1).into(new BackgroundBitmapTarget(this, 0));
    }
}
