/*
 * Dispatches taps on the control panel's tiles. One listener class serves every tile, and
 * actionId, fixed at construction, picks what a tap does. The branches fall into three kinds:
 * opening a system settings screen through stateReader's activity, collapsing the host panel and
 * calling AppUtils.openSystemApp, and flipping a device toggle through SystemToggles. Each branch
 * works on the shared fragment, whose stateReader, binding and activity must already be set up. In
 * the branches that read stateReader, a null stateReader makes the tap do nothing. Exceptions
 * inside a branch are printed and swallowed.
 */
package app.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;

import app.lockscreen.SystemToggles;
import databinding.ControlPanelBinding;
import kotlin.jvm.internal.Intrinsics;


public final class TileClickListener implements View.OnClickListener {
    public final int actionId;
    public final ControlCenterFragment fragment;

    /**
     * Each tile gets its own instance. An actionId outside 0 to 12 takes the default branch.
     */
    public TileClickListener(ControlCenterFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlCenterFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // The null check on fragment sits outside the try, so a null fragment throws to
                // the caller instead of being swallowed. Every branch repeats it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        try {
                            // Opens the wireless settings screen without collapsing the panel
                            // first. The inner catch covers any launch failure, so the outer catch
                            // only guards the stateReader lookup.
                            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                            stateReader.activity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The host activity is closed before AppUtils.openSystemApp runs, so the panel is gone even if
                    // that call throws.
                    fragment.collapseHostPanel();
                    // requireActivity throws if the fragment has no activity at this point, and
                    // the catch prints it.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The integer selects what AppUtils opens. Cases 1, 2 and 11 and the default
                    // branch differ only in this number: 13, 4, 5 and 16.
                    AppUtils.openSystemApp(activity, 13);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.collapseHostPanel();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.openSystemApp(activity, 4);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // This branch only collapses the panel and opens nothing.
                    fragment.collapseHostPanel();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Unlike cases 0 and 5, this settings branch collapses the panel before
                    // launching.
                    fragment.collapseHostPanel();
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        Activity activity = stateReader.activity;
                        try {
                            Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        try {
                            // Has the same shape as case 0 but opens the data roaming screen:
                            // there is no collapse, and the inner catch takes any launch error.
                            Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                            stateReader.activity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        // Wi-Fi, rotation and do-not-disturb taps delegate entirely to
                        // SystemToggles. This listener changes no tile itself for them.
                        stateReader.toggleWifi();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        Activity activity = stateReader.activity;
                        try {
                            // From API 31, using Bluetooth needs the BLUETOOTH_CONNECT runtime
                            // permission. 0 is PERMISSION_GRANTED, so any other result means the
                            // permission is missing.
                            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != 0) {
                                // Only asks for the permission and returns, so this tap toggles
                                // nothing, and the user has to tap again once it is granted.
                                // Request code 0 identifies this request in the result callback.
                                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 0);
                                return;
                            }
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
                            // The adapter is fetched twice and the second one decides the
                            // direction: a disabled adapter is enabled, and an enabled one is
                            // disabled.
                            if (defaultAdapter2 != null ? !defaultAdapter2.isEnabled() : true) {
                                defaultAdapter.enable();
                                return;
                            } else {
                                defaultAdapter.disable();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        stateReader.toggleScreenRotation();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // With this guard, devices below API 23 get no do-not-disturb change and no
                    // error.
                    if (Build.VERSION.SDK_INT >= 23) {
                        SystemToggles stateReader = fragment.stateReader;
                        if (stateReader != null) {
                            stateReader.toggleDoNotDisturb();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.collapseHostPanel();
                    SystemToggles stateReader = fragment.stateReader;
                    if (stateReader != null) {
                        Activity activity = stateReader.activity;
                        try {
                            // Tries the wireless display screen first and falls back to the cast
                            // screen when the first is absent. For example, a device with only
                            // cast settings opens the second. If both fail, a toast says the
                            // device is not supported.
                            activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            try {
                                activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                                return;
                            } catch (Exception ignored) {
                                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.collapseHostPanel();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.openSystemApp(activity, 5);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only this branch uses the tapped view, so only here is it null-checked.
                Intrinsics.checkNotNullParameter(view, "v");
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        ControlPanelBinding controlPanelBinding = null;
                        // The tapped view's selected flag is flipped first, and the flashlight
                        // then follows imgControlFlashlight's flag, so the two match only when
                        // this listener is attached to that image view. For example, an unselected
                        // tile becomes selected and setFlashlight(true) is called.
                        view.setSelected(!view.isSelected());
                        SystemToggles stateReader = fragment.stateReader;
                        if (stateReader != null) {
                            ControlPanelBinding controlPanelBinding2 = fragment.binding;
                            if (controlPanelBinding2 != null) {
                                controlPanelBinding = controlPanelBinding2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stateReader.setFlashlight(controlPanelBinding.imgControlFlashlight.isSelected());
                        }
                    }
                    // updateTileStyle runs on every API level and even without stateReader, so the
                    // tile's look is refreshed whether or not the flashlight changed.
                    ControlPanelBinding controlPanelBinding3 = fragment.binding;
                    if (controlPanelBinding3 != null) {
                        ImageView imgControlFlashlight = controlPanelBinding3.imgControlFlashlight;
                        Intrinsics.checkNotNullExpressionValue(imgControlFlashlight, "binding.imgControlFlashlight");
                        fragment.updateTileStyle(imgControlFlashlight);
                        return;
                    }
                    // A null binding throws here and the catch below prints it; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The default branch collapses the panel and calls openSystemApp with 16, like
                    // cases 1, 2 and 11 with their own numbers.
                    fragment.collapseHostPanel();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.openSystemApp(activity, 16);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
