/*
 * Application subclass that keeps a static reference to the running instance, starts Firebase and
 * the ad library when the process starts, and loads stored settings. On terminate it stops the
 * notification listener service and clears that reference.
 */
package com.welrovan.iphonex.ios.lockscreen;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;

import ads.AdManager;

import app.lockscreen.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application {
    public static MyApp instance;

    @Override // android.app.Application
    public final void onTerminate() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intent intent = new Intent(applicationContext, AppNotificationListenerService.class);
        applicationContext.stopService(intent);
        instance = null;
        super.onTerminate();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Set before the init calls, because the ad setup is handed this static reference rather
        // than this.
        instance = this;
        // Each init is wrapped on its own, so a failure in one is logged and the other still runs.
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AdManager.initAds(instance);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The stored choices, for the screens that open before the home screen.
        new AppPreferences(this).readSettings();
    }
}
