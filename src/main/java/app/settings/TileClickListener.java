package app.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;

import app.lockscreen.ActivityHolder;
import app.lockscreen.AppConfig;
import compat.AdPreferences;
import databinding.ControlPanelBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Shared click handler for the control-center tiles. actionId picks the action and any unlisted id
 * runs the default branch. Every branch catches and prints its own exceptions, so a failing action
 * never escapes onClick.
 */
public final class TileClickListener implements View.OnClickListener {
    public final int actionId;
    public final ControlCenterFragment fragment;

    public TileClickListener(ControlCenterFragment controlCenterFragment, int i) {
        this.actionId = i;
        this.fragment = controlCenterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        ControlCenterFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                int i2 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Nothing happens when stateReader is null. The settings screen is started
                    // from the holder's activity, not from the fragment.
                    ActivityHolder activityHolder = fragment.stateReader;
                    if (activityHolder != null) {
                        try {
                            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                            activityHolder.activity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 1:
                int i3 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The host activity is closed before AppUtils.openSystemApp runs, so the panel is gone even if
                    // that call throws.
                    fragment.closeHostActivity();
                    ArrayList arrayList = AppConfig.pendingBlurBitmaps;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.openSystemApp(requireActivity, 13);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                int i4 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.closeHostActivity();
                    ArrayList arrayList2 = AppConfig.pendingBlurBitmaps;
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    AppUtils.openSystemApp(requireActivity2, 4);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 3:
                int i5 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // This id only closes the host activity.
                    fragment.closeHostActivity();
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 4:
                int i6 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Closing happens first, so the panel closes even when stateReader is null and
                    // nothing is launched.
                    fragment.closeHostActivity();
                    ActivityHolder activityHolder2 = fragment.stateReader;
                    if (activityHolder2 != null) {
                        Activity activity = activityHolder2.activity;
                        try {
                            Intent intent2 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                            activity.startActivity(intent2);
                            return;
                        } catch (ActivityNotFoundException e6) {
                            e6.printStackTrace();
                            Toast.makeText(activity, "Device not supported", 1).show();
                            return;
                        }
                    }
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            case 5:
                int i7 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    ActivityHolder activityHolder3 = fragment.stateReader;
                    if (activityHolder3 != null) {
                        try {
                            Intent intent3 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                            activityHolder3.activity.startActivity(intent3);
                            return;
                        } catch (Exception e8) {
                            e8.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            case 6:
                int i8 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    ActivityHolder activityHolder4 = fragment.stateReader;
                    if (activityHolder4 != null) {
                        activityHolder4.toggleWifi();
                        return;
                    }
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
            case 7:
                int i9 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    ActivityHolder activityHolder5 = fragment.stateReader;
                    if (activityHolder5 != null) {
                        Activity activity2 = activityHolder5.activity;
                        try {
                            // From API 31, BLUETOOTH_CONNECT is a runtime permission. Without it,
                            // this click only asks for the permission (request code 0), and the
                            // user must tap again after granting it.
                            if (Build.VERSION.SDK_INT >= 31 && AdPreferences.checkSelfPermission(activity2, "android.permission.BLUETOOTH_CONNECT") != 0) {
                                AdPreferences.requestPermissions(activity2, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 0);
                                return;
                            }
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
                            // The adapter is enabled when it reports off and disabled when it
                            // reports on.
                            if (defaultAdapter2 != null ? !defaultAdapter2.isEnabled() : !z) {
                                defaultAdapter.enable();
                                return;
                            } else {
                                defaultAdapter.disable();
                                return;
                            }
                        } catch (Exception e11) {
                            e11.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e12) {
                    e12.printStackTrace();
                    return;
                }
            case 8:
                int i10 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    ActivityHolder activityHolder6 = fragment.stateReader;
                    if (activityHolder6 != null) {
                        activityHolder6.toggleScreenRotation();
                        return;
                    }
                    return;
                } catch (Exception e13) {
                    e13.printStackTrace();
                    return;
                }
            case 9:
                int i11 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Below API 23 this tile does nothing.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityHolder activityHolder7 = fragment.stateReader;
                        if (activityHolder7 != null) {
                            activityHolder7.toggleDoNotDisturb();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e14) {
                    e14.printStackTrace();
                    return;
                }
            case 10:
                int i12 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The panel is closed before the screen is launched, as in the other launch
                    // tiles.
                    fragment.closeHostActivity();
                    ActivityHolder activityHolder8 = fragment.stateReader;
                    if (activityHolder8 != null) {
                        Activity activity3 = activityHolder8.activity;
                        try {
                            // The Wi-Fi display screen is tried first and cast settings second. If
                            // both fail, a long toast is shown. The fallback catches any
                            // exception, not just a missing activity.
                            activity3.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                            return;
                        } catch (ActivityNotFoundException e15) {
                            e15.printStackTrace();
                            try {
                                activity3.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                                return;
                            } catch (Exception e16) {
                                Toast.makeText(activity3, "Device not supported", 1).show();
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } catch (Exception e17) {
                    e17.printStackTrace();
                    return;
                }
            case 11:
                int i13 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.closeHostActivity();
                    ArrayList arrayList3 = AppConfig.pendingBlurBitmaps;
                    FragmentActivity requireActivity3 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    AppUtils.openSystemApp(requireActivity3, 5);
                    return;
                } catch (Exception e18) {
                    e18.printStackTrace();
                    return;
                }
            case 12:
                int i14 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                try {
                    // Below API 23 neither the selection nor the flashlight changes, but the tile
                    // style is still refreshed below.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ControlPanelBinding controlPanelBinding = null;
                        // The selected state is flipped first and then read back from
                        // binding.imgControlFlashlight. So the clicked view must be that image for
                        // the flashlight to follow the new state.
                        view.setSelected(!view.isSelected());
                        ActivityHolder activityHolder9 = fragment.stateReader;
                        if (activityHolder9 != null) {
                            ControlPanelBinding controlPanelBinding2 = fragment.binding;
                            if (controlPanelBinding2 != null) {
                                controlPanelBinding = controlPanelBinding2;
                            } else {
                                // An unset binding throws here and is caught below, leaving the
                                // flashlight unchanged.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityHolder9.setFlashlight(controlPanelBinding.imgControlFlashlight.isSelected());
                        }
                    }
                    // The style refresh runs on every click, whatever the SDK level or
                    // stateReader.
                    ControlPanelBinding controlPanelBinding3 = fragment.binding;
                    if (controlPanelBinding3 != null) {
                        ImageView imgControlFlashlight = controlPanelBinding3.imgControlFlashlight;
                        Intrinsics.checkNotNullExpressionValue(imgControlFlashlight, "binding.imgControlFlashlight");
                        fragment.updateTileStyle(imgControlFlashlight);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception e19) {
                    e19.printStackTrace();
                    return;
                }
            default:
                int i15 = ControlCenterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.closeHostActivity();
                    ArrayList arrayList4 = AppConfig.pendingBlurBitmaps;
                    FragmentActivity requireActivity4 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                    AppUtils.openSystemApp(requireActivity4, 16);
                    return;
                } catch (Exception e20) {
                    e20.printStackTrace();
                    return;
                }
        }
    }
}
