/*
 * Copies system setting changes back into the control panel's widgets. When a watched setting
 * changes, onChange rereads the current value and writes it to the matching slider or tile in the
 * fragment's binding. One class serves several settings, and observerId picks the branch: 0
 * refreshes the brightness slider, 1 the media volume slider, and any other id the screen-rotation
 * tile. Every failure, including a binding that was never set, is printed and swallowed.
 */
package app.settings;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import app.lockscreen.SystemToggles;
import databinding.ControlPanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsChangeObserver extends ContentObserver {
    public final int observerId;
    public final ControlCenterFragment fragment;

    public SettingsChangeObserver(ControlCenterFragment fragment, Handler handler, int observerId) {
        // Passing the handler to ContentObserver makes onChange run on that handler's thread,
        // which has to be the UI thread for the widget updates below.
        super(handler);
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        int observerId = this.observerId;
        ControlCenterFragment fragment = this.fragment;
        switch (observerId) {
            case 0:
                // Skips the refresh while the fragment has no activity, since requireActivity
                // below would throw.
                if (fragment.getActivity() != null) {
                    try {
                        // Reads the raw stored brightness, defaulting to 0 when the setting is
                        // absent; the slider receives that number unscaled.
                        int brightness = Settings.System.getInt(fragment.requireActivity().getContentResolver(), "screen_brightness", 0);
                        ControlPanelBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.sliderBrightness.setValue(brightness);
                            return;
                        } else {
                            // An unset binding throws UninitializedPropertyAccessException, which
                            // the catch below prints; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                try {
                    AudioManager audioManager = fragment.audioManager;
                    // A null audioManager makes checkNotNull throw into the same catch, leaving
                    // the slider unchanged.
                    Intrinsics.checkNotNull(audioManager);
                    // Reads the music stream, the same stream SliderValueListener writes, so the
                    // slider and the system stay in step in both directions.
                    int streamVolume = audioManager.getStreamVolume(3);
                    ControlPanelBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.sliderVoiceControl.setValue(streamVolume);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ControlPanelBinding binding = fragment.binding;
                    if (binding != null) {
                        View view = binding.loutScreenRotation;
                        SystemToggles stateReader = fragment.stateReader;
                        Intrinsics.checkNotNull(stateReader);
                        view.setSelected(stateReader.isRotationEnabled());
                        // The binding is read again rather than reused, and both reads must be
                        // non-null for updateLayoutState to run.
                        ControlPanelBinding currentBinding = fragment.binding;
                        if (currentBinding != null) {
                            RelativeLayout loutScreenRotation = currentBinding.loutScreenRotation;
                            Intrinsics.checkNotNullExpressionValue(loutScreenRotation, "binding.loutScreenRotation");
                            // Runs only after the tile's selected state has been set, so
                            // updateLayoutState sees the fresh state.
                            fragment.updateLayoutState(loutScreenRotation, true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
