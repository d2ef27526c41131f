// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): initialisation, with nothing to start here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
