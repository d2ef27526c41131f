/*
 * Holds a private SharedPreferences file, named by a different string resource than AppPreferences
 * uses, plus keys for two shown-once flags. One editor is created per instance.
 */
package app.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.iphonex.ios.lockscreen.R;

public final class IntroPreferences {
    public final String keyPrivacyPolicyShown = "is_privacy_policy_shown";
    public final String keyIntroScreenShown = "is_intro_screen_shown";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;

    /**
     * There is no initializer, so this stays null until a caller assigns it.
     */
    public static IntroPreferences instance;

    public IntroPreferences(Context context) {
        this.prefs = context.getSharedPreferences(context.getString(R.string.in_app_name_non_clear), Context.MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
    }
}
