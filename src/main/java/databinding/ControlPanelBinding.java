/*
 * Holds the Control Center page's views: the root, thirteen control icons, six layouts and two
 * vertical sliders. All are passed once to the constructor and kept in final fields, so the
 * binding never points to a different view later.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrovan.iphonex.ios.lockscreen.ui.custom.SliderVerticalView;

/** The views of fragment_sliding_cc (the Control Center). */
public final class ControlPanelBinding {
    public final LinearLayout root;
    /**
     * The thirteen icons are declared in one statement in alphabetical order, and the constructor
     * takes them in that same order.
     */
    public final ImageView imgControlAirplaneMode, imgControlBattery, imgControlBluetooth, imgControlCalculator,
            imgControlCamera, imgControlCellularNetwork, imgControlDnd, imgControlFlashlight, imgControlLock,
            imgControlQrScanner, imgControlRotation, imgControlTimer, imgControlWifi;
    /**
     * Three of the layouts are typed as plain View, so only View methods work on them without a
     * cast.
     */
    public final View loutCalendar;
    public final RelativeLayout loutDndMode;
    /**
     * A separate field from root, with a different type.
     */
    public final RelativeLayout loutRoot;
    public final View loutScreenMirroring;
    public final RelativeLayout loutScreenRotation;
    public final View loutSwipeInfo;
    public final SliderVerticalView sliderBrightness;
    public final SliderVerticalView sliderVoiceControl;

    /**
     * Takes twenty-one views after root, in field order. Many share a type, so swapping two
     * arguments of the same type compiles but binds the wrong view.
     */
    public ControlPanelBinding(LinearLayout root, ImageView imgControlAirplaneMode, ImageView imgControlBattery,
            ImageView imgControlBluetooth, ImageView imgControlCalculator, ImageView imgControlCamera,
            ImageView imgControlCellularNetwork, ImageView imgControlDnd, ImageView imgControlFlashlight,
            ImageView imgControlLock, ImageView imgControlQrScanner, ImageView imgControlRotation,
            ImageView imgControlTimer, ImageView imgControlWifi, View loutCalendar, RelativeLayout loutDndMode,
            RelativeLayout loutRoot, View loutScreenMirroring, RelativeLayout loutScreenRotation, View loutSwipeInfo,
            SliderVerticalView sliderBrightness, SliderVerticalView sliderVoiceControl) {
        this.root = root;
        this.imgControlAirplaneMode = imgControlAirplaneMode;
        this.imgControlBattery = imgControlBattery;
        this.imgControlBluetooth = imgControlBluetooth;
        this.imgControlCalculator = imgControlCalculator;
        this.imgControlCamera = imgControlCamera;
        this.imgControlCellularNetwork = imgControlCellularNetwork;
        this.imgControlDnd = imgControlDnd;
        this.imgControlFlashlight = imgControlFlashlight;
        this.imgControlLock = imgControlLock;
        this.imgControlQrScanner = imgControlQrScanner;
        this.imgControlRotation = imgControlRotation;
        this.imgControlTimer = imgControlTimer;
        this.imgControlWifi = imgControlWifi;
        this.loutCalendar = loutCalendar;
        this.loutDndMode = loutDndMode;
        this.loutRoot = loutRoot;
        this.loutScreenMirroring = loutScreenMirroring;
        this.loutScreenRotation = loutScreenRotation;
        this.loutSwipeInfo = loutSwipeInfo;
        this.sliderBrightness = sliderBrightness;
        this.sliderVoiceControl = sliderVoiceControl;
    }
}
