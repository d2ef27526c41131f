/*
 * Writes a slider's new value to the system. sliderId 0 stores it as the screen brightness, and
 * any other id sets the music-stream volume through the fragment's AudioManager. It is the write
 * half of a loop whose read half is SettingsChangeObserver, which copies system changes back onto
 * the same sliders. A missing stateReader or audioManager turns a change into a no-op, and any
 * exception is printed and dropped.
 */
package app.settings;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;

import app.lockscreen.SystemToggles;
import app.search.decor.SliderChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class SliderValueListener implements SliderChangeListener {
    public final int sliderId;
    public final ControlCenterFragment fragment;

    public SliderValueListener(ControlCenterFragment fragment, int sliderId) {
        this.sliderId = sliderId;
        this.fragment = fragment;
    }

    @Override // app.search.decor.SliderChangeListener
    public final void onValueChanged(int value) {
        int sliderId = this.sliderId;
        ControlCenterFragment fragment = this.fragment;
        switch (sliderId) {
            case 0:
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    // Brightness needs stateReader only for its activity's content resolver;
                    // without it the value is discarded.
                    if (stateReader != null) {
                        try {
                            // Lets the checked exception below be caught; putInt never throws it.
                            if (false) {
                                throw (Settings.SettingNotFoundException) null;
                            }
                            ContentResolver contentResolver = stateReader.activity.getApplicationContext().getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.applicationCont\u2026         .contentResolver");
                            // Setting the brightness mode to 0, manual, comes first so automatic
                            // brightness does not override the value written next.
                            Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
                            // Writing system settings needs the write-settings permission; without
                            // it putInt throws SecurityException, which skips the inner catch and
                            // is printed by the outer one.
                            Settings.System.putInt(contentResolver, "screen_brightness", value);
                            return;
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    AudioManager audioManager = fragment.audioManager;
                    // A null audioManager silently drops the volume change.
                    if (audioManager != null) {
                        // Stream 3 is the music stream. Flags 0 shows no volume UI and plays no
                        // sound. value must not exceed the stream's maximum volume.
                        audioManager.setStreamVolume(3, value, 0);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
