/*
 * Opens the private "RATER" preferences file and keeps one editor for callers to write through.
 */
package app.rating;

import android.app.Activity;
import android.content.SharedPreferences;

public final class RatePrefs {
    public final SharedPreferences.Editor editor;

    public RatePrefs(Activity activity){
        SharedPreferences sharedPref = activity.getSharedPreferences("RATER", 0);
        editor = sharedPref.edit();
    }
}
