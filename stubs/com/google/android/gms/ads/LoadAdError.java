// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    static final LoadAdError NO_FILL_ERROR = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** Runs a failure callback later on the main looper, as the SDK answers a request. */
    static void failLater(Runnable callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
