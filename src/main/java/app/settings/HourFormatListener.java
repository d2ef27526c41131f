/*
 * Reacts to the 12/24-hour radio group by updating the shared AppConfig.is12HourFormat flag and
 * saving it through AppPreferences. Each change also bumps AdManager's counter and, on first use,
 * creates the AppPreferences singleton from the owning fragment's application context.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class HourFormatListener implements RadioGroup.OnCheckedChangeListener {

    public final SubSettingsFragment owner;

    public HourFormatListener(SubSettingsFragment fragment) {
        owner = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        SubSettingsFragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdManager.incrementCounter();
        // The 12-hour button stores true in AppConfig.is12HourFormat and the 24-hour button
        // stores false. Any other id leaves the flag as it was, but it is still saved below.
        if (checkedId == R.id.rbHour12) {
            AppConfig.is12HourFormat = true;
        } else if (checkedId == R.id.rbHour24) {
            AppConfig.is12HourFormat = false;
        }
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        // Double-checked lazy creation, where the second null test inside the lock stops two
        // threads from each building an instance, and the application context keeps the singleton
        // from holding the activity.
        if (AppPreferences.instance == null) {
            synchronized (AppPreferences.class) {
                if (AppPreferences.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    AppPreferences.instance = new AppPreferences(applicationContext);
                }
            }
        }
        AppPreferences instance = AppPreferences.instance;
        if (instance != null) {
            // The flag is read after the update above, so the saved value matches the button just
            // checked.
            boolean state = AppConfig.is12HourFormat;
            SharedPreferences.Editor editor = instance.prefsEditor;
            if (editor != null) {
                editor.putBoolean(instance.key12HourFormat, state);
            }
            if (editor != null) {
                // apply() writes in the background, but the static flag is already set, so readers
                // of AppConfig see the new value at once.
                editor.apply();
            }
        }
    }
}
