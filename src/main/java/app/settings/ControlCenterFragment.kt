/*
 * Builds a control-center panel of system toggles and sliders, shows the current system state in
 * it, and reacts to taps and slider drags. onCreateView inflates the layout, binds its views by
 * ID, creates the SystemToggles reader and the AudioManager, and attaches click and slider
 * listeners. If the write-settings check passes, it then calls registerListeners, which attaches
 * content observers, broadcast receivers and a torch callback that onDestroy later detaches.
 * refreshControlStates copies system values into the views' isSelected flags and slider positions,
 * and then updateTileStyle and updateLayoutState turn those flags into backgrounds and tints.
 * State is re-read on each resume and after request 9001 returns a result with the permission
 * granted.
 */
package app.settings

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.lockscreen.SystemToggles
import app.lockscreen.UnlockMethod
import app.lockscreen.StatusBarHelper
import databinding.ControlPanelBinding
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity
import com.welrovan.iphonex.ios.lockscreen.ui.custom.SliderVerticalView

class ControlCenterFragment : Fragment() {
    /**
     * Assigned in onCreateView; any method that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ControlPanelBinding
    /**
     * Created in onCreateView. refreshControlStates dereferences it with !!, while
     * registerListeners and onDestroy skip the torch callback when it is null.
     */
    @JvmField var stateReader: SystemToggles? = null
    /**
     * The observers stay null until registerListeners runs. brightnessObserver also serves as that
     * method's already-registered flag, and onDestroy unregisters only the non-null ones.
     */
    var brightnessObserver: SettingsChangeObserver? = null
    var volumeObserver: SettingsChangeObserver? = null
    var rotationObserver: SettingsChangeObserver? = null
    @JvmField var audioManager: AudioManager? = null
    /**
     * The receivers follow the same null-until-registered rule as the observers.
     */
    var wifiReceiver: SystemStateReceiver? = null
    var bluetoothReceiver: SystemStateReceiver? = null
    var dndReceiver: SystemStateReceiver? = null

    /**
     * Taken from the IS_NEED_SHOW_SWIPE_INFO argument. It stays false when the argument is absent,
     * which hides loutSwipeInfo.
     */
    var showSwipeInfo = false
    /**
     * Created once the views are bound; onResume calls its refresh whether or not the permission
     * check passes.
     */
    var clockHelper: StatusBarHelper? = null

    fun collapseHostPanel() {
        try {
            // The nullable cast gives null when detached, so nothing happens. A host of another
            // type throws ClassCastException, which is caught and logged.
            val host = activity as HomeMainActivity?
            host?.collapsePanel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while detached or once registered, so onDestroy unregisters all that was
     * registered.
     */
    fun registerListeners() {
        if (activity == null || brightnessObserver != null) return

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        brightnessObserver = SettingsChangeObserver(this, Handler(), CONTROL_TYPE_BRIGHTNESS)
        volumeObserver = SettingsChangeObserver(this, Handler(), CONTROL_TYPE_VOLUME)
        rotationObserver = SettingsChangeObserver(this, Handler(), CONTROL_TYPE_ROTATION)

        // notifyForDescendants is false here, so only the exact brightness key triggers
        // brightnessObserver.
        requireActivity().contentResolver.registerContentObserver(
            Settings.System.getUriFor("screen_brightness"), false, brightnessObserver!!
        )
        // Registered on the Settings.System table with its descendants, so a change to any
        // volume key reaches the slider.
        requireActivity().contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, volumeObserver!!
        )
        requireActivity().contentResolver.registerContentObserver(
            Settings.System.getUriFor("accelerometer_rotation"), false, rotationObserver!!
        )
        // Each receiver gets the fragment plus a distinct tag constant. The filters use the system
        // Wi-Fi network-state, Bluetooth adapter-state and interruption-filter broadcast actions.
        wifiReceiver = SystemStateReceiver(this, WIFI_STATE_CHANGE)
        requireActivity().registerReceiver(wifiReceiver, IntentFilter("android.net.wifi.STATE_CHANGE"))

        bluetoothReceiver = SystemStateReceiver(this, BLUETOOTH_STATE_CHANGE)
        requireActivity().registerReceiver(bluetoothReceiver, IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"))

        dndReceiver = SystemStateReceiver(this, DND_STATE_CHANGE)
        requireActivity().registerReceiver(dndReceiver, IntentFilter("android.app.action.INTERRUPTION_FILTER_CHANGED"))

        // Torch callbacks need API 23. A null handler delivers them on the calling thread's
        // looper, and nothing is registered unless the reader exposes a callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stateReader?.let { reader ->
                reader.torchCallback?.let { callback ->
                    val camManager = reader.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    camManager.registerTorchCallback(callback, null)
                }
            }
        }
    }

    fun playPulseAnimation() {
        // Shrinks to 60% around the view's bottom-left corner (pivot x 0, y 1) while the alpha
        // part fades the DND icon in.
        val scaleAnim = ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f).apply {
            repeatMode = Animation.REVERSE
            duration = 500
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 800
        }.also {
            // false keeps each child's own interpolator: the scale uses the default one and the
            // fade decelerates. The scale ends after 500 ms and the fade after 800 ms.
            AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(it)
            }.also { animSet ->
                binding.imgControlDnd.startAnimation(animSet)
            }
        }
    }

    fun updateTileStyle(view: ImageView) {
        // Only the four round tiles and the flashlight are handled; any other view ID is left
        // untouched.
        when (view.id) {
            R.id.imgControlAirplaneMode, R.id.imgControlCellularNetwork,
            R.id.imgControlWifi, R.id.imgControlBluetooth -> {
                val bgRes: Int
                val colorRes: Int
                // Off gives a grey round background with a black tint. On gives a per-tile color
                // (airplane orange, cellular green, Wi-Fi and Bluetooth blue through the else
                // branch) with a white tint.
                if (!view.isSelected) {
                    view.setBackgroundResource(R.drawable.bg_round_img_unselected_gray)
                    colorRes = R.color.black
                } else {
                    bgRes = when (view.id) {
                        R.id.imgControlAirplaneMode -> R.drawable.bg_round_orange
                        R.id.imgControlCellularNetwork -> R.drawable.bg_round_green
                        else -> R.drawable.bg__round_blue
                    }
                    view.setBackgroundResource(bgRes)
                    colorRes = R.color.white
                }
                view.setColorFilter(requireActivity().resources.getColor(colorRes))
            }
            R.id.imgControlFlashlight -> {
                if (activity != null) {
                    val bgRes: Int
                    val colorRes: Int
                    // The flashlight uses the square cc backgrounds instead, tinted color_969696
                    // when on and white when off.
                    if (view.isSelected) {
                        bgRes = R.drawable.bg_cc_selected
                        colorRes = R.color.color_969696
                    } else {
                        bgRes = R.drawable.bg_cc_unselected
                        colorRes = R.color.white
                    }
                    view.setBackgroundResource(bgRes)
                    view.setColorFilter(requireActivity().resources.getColor(colorRes))
                }
            }
        }
    }

    /**
     * With animate the rotation colors are applied only when animateRotationIcon finishes;
     * otherwise immediately. For DND the pulse is decoration and colors are always set right away.
     */
    fun updateLayoutState(layout: RelativeLayout, animate: Boolean) {
        when (layout.id) {
            R.id.loutScreenRotation -> {
                if (activity == null) return
                // Traced: a selected layout gets the 30° swing and ends with the color_ff0000
                // tint, while an unselected one gets the full turn and ends white.
                if (layout.isSelected) {
                    if (animate) animateRotationIcon(false)
                    else updateRotationColors(true)
                } else {
                    if (animate) {
                        animateRotationIcon(true)
                    }else {
                        updateRotationColors(false)
                    }
                }
            }

            R.id.loutDndMode -> {
                if (activity == null) return
                if (animate) {
                    playPulseAnimation()
                }
                if (layout.isSelected) {
                    binding.imgControlDnd.setColorFilter(
                        requireActivity().resources.getColor(R.color.color_6A5DDC)
                    )
                    binding.loutDndMode.setBackgroundResource(R.drawable.bg_cc_selected)
                } else {
                    binding.imgControlDnd.setColorFilter(requireActivity().resources.getColor(R.color.white))
                    binding.loutDndMode.setBackgroundResource(R.drawable.bg_cc_unselected)
                }
            }
        }
    }

    /**
     * true gives a full 700 ms turn, false a 30° swing of 200 ms. The end listener applies the colors
     * of !isRotate, as the layout's isSelected gives them without the animation.
     */
    fun animateRotationIcon(isRotate: Boolean) {
        val animation = if (isRotate) {
            // Both animations pivot on the view's center.
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply { duration = 700 }
        } else {
            RotateAnimation(
                0f, 30f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
                repeatMode = Animation.REVERSE
            }
        }

        // Linear replaces the default accelerate-decelerate curve, so the icon turns at constant
        // speed.
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(ToggleAnimationListener(this, isRotate))
        binding.imgControlRotation.startAnimation(animation)
    }

    /**
     * Tints the rotation and lock icons together so they always match, and swaps the layout
     * background with them.
     */
    fun updateRotationColors(selected: Boolean) {
        if (selected) {
            binding.imgControlRotation.setColorFilter(requireActivity().resources.getColor(R.color.color_ff0000))
            binding.imgControlLock.setColorFilter(requireActivity().resources.getColor(R.color.color_ff0000))
            binding.loutScreenRotation.setBackgroundResource(R.drawable.bg_cc_selected)
        } else {
            binding.imgControlRotation.setColorFilter(requireActivity().resources.getColor(R.color.white))
            binding.imgControlLock.setColorFilter(requireActivity().resources.getColor(R.color.white))
            binding.loutScreenRotation.setBackgroundResource(R.drawable.bg_cc_unselected)
        }
    }

    /**
     * Every isSelected flag and slider value is set before any restyling, because updateTileStyle
     * and updateLayoutState read isSelected. Any exception, such as a null stateReader, silently
     * ends the refresh and leaves the remaining controls as they were.
     */
    fun refreshControlStates() {
        try {
            // Falls back to 0 when the key is unset.
            val brightness = Settings.System.getInt(requireActivity().contentResolver, "screen_brightness", 0)
            binding.sliderBrightness.setValue(brightness)

            // Fetches its own AudioManager instead of using the field, so this step does not
            // depend on audioManager being set.
            val amManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volume = amManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding.sliderVoiceControl.setValue(volume)

            // Any non-zero value counts as airplane mode on.
            binding.imgControlAirplaneMode.isSelected = Settings.Global.getInt(
                stateReader!!.context.contentResolver, "airplane_mode_on", 0
            ) != 0
            binding.imgControlCellularNetwork.isSelected = stateReader!!.isCellularEnabled
            binding.imgControlWifi.isSelected = stateReader!!.isWifiEnabled
            // A device without a Bluetooth adapter gives null, which shows as off.
            binding.imgControlBluetooth.isSelected = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            binding.loutScreenRotation.isSelected = stateReader!!.isRotationEnabled
            binding.imgControlFlashlight.isSelected = stateReader!!.isFlashlightOn

            // Below API 23 the DND selection is not touched here. Example:
            // INTERRUPTION_FILTER_PRIORITY (2) is greater than ALL (1), so the tile shows on;
            // UNKNOWN (0) and ALL (1) show off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val manager = stateReader!!.context.applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // DND counts as on only with policy access and a filter past all (priority only,
                // alarms only, total silence)
                binding.loutDndMode.isSelected = manager.isNotificationPolicyAccessGranted &&
                    manager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
            }

            updateTileStyle(binding.imgControlAirplaneMode)
            updateTileStyle(binding.imgControlCellularNetwork)
            updateTileStyle(binding.imgControlWifi)
            updateTileStyle(binding.imgControlBluetooth)
            // false restyles rotation and DND without animation.
            updateLayoutState(binding.loutScreenRotation, false)
            updateLayoutState(binding.loutDndMode, false)
            updateTileStyle(binding.imgControlFlashlight)
        } catch (ignored: Exception) {}
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code gates both branches. When the permission is granted,
        // registerListeners' own guard keeps an earlier registration from being repeated.
        if (requestCode == 9001 && com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.checkWriteSettings(false, requireActivity())) {
            registerListeners()
            refreshControlStates()
            return
        }
        // DEFAULT_MODE (0) is passed as the Toast duration, which equals Toast.LENGTH_SHORT.
        if (requestCode == 9001) Toast.makeText(activity, "Write settings permission is not granted!", DEFAULT_MODE).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_sliding_cc, container, false)

        // Fails at once with the missing view's resource name instead of passing null into the
        // binding.
        fun <T : View> requireChild(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The arguments are positional, so their order must match ControlPanelBinding's
        // constructor. The layout root must be a LinearLayout, or the cast throws.
        binding = ControlPanelBinding(
            root as LinearLayout,
            requireChild(R.id.imgControlAirplaneMode),
            requireChild(R.id.imgControlBattery),
            requireChild(R.id.imgControlBluetooth),
            requireChild(R.id.imgControlCalculator),
            requireChild(R.id.imgControlCamera),
            requireChild(R.id.imgControlCellularNetwork),
            requireChild(R.id.imgControlDnd),
            requireChild(R.id.imgControlFlashlight),
            requireChild(R.id.imgControlLock),
            requireChild(R.id.imgControlQrScanner),
            requireChild(R.id.imgControlRotation),
            requireChild(R.id.imgControlTimer),
            requireChild(R.id.imgControlWifi),
            requireChild(R.id.loutCalendar),
            requireChild(R.id.loutDndMode),
            requireChild(R.id.loutRoot),
            requireChild(R.id.loutScreenMirroring),
            requireChild(R.id.loutScreenRotation),
            requireChild(R.id.loutSwipeInfo),
            requireChild(R.id.sliderBrightness),
            // txtTime must be present in the layout but is not kept in the binding
            requireChild<SliderVerticalView>(R.id.sliderVoiceControl).also { requireChild<TextView>(R.id.txtTime) }
        )

        // The reader and the AudioManager must exist before the volume slider, registerListeners
        // and refreshControlStates use them.
        stateReader = SystemToggles(requireActivity())
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The slider's maximum equals the music stream's maximum, so slider values map one-to-one
        // onto volume steps.
        binding.sliderVoiceControl.setMax(audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC))

        arguments?.let { args ->
            if (args.containsKey("IS_NEED_SHOW_SWIPE_INFO")) {
                showSwipeInfo = args.getBoolean("IS_NEED_SHOW_SWIPE_INFO")
            }
            if (args.containsKey("CC_PANEL_TYPE")) {
                args.getSerializable("CC_PANEL_TYPE") as UnlockMethod?
            }
        }

        clockHelper = StatusBarHelper(activity, binding.root)
        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setWallpaperBackground(
            requireActivity(),
            binding.loutRoot,
            true,
            false
        )

        // The banner is hidden unless the argument asked for it.
        if (showSwipeInfo) binding.loutSwipeInfo.visibility = View.VISIBLE
        else binding.loutSwipeInfo.visibility = View.GONE

        // The airplane and cellular tiles collapse the panel first and then open the matching
        // system settings screen. If that screen cannot be started, the exception is swallowed and
        // the tap only collapses the panel.
        binding.imgControlAirplaneMode.setOnClickListener(View.OnClickListener {
            collapseHostPanel()
            try {
                startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
            } catch (ignored: Exception) {}
        })
        binding.imgControlCellularNetwork.setOnClickListener(View.OnClickListener {
            collapseHostPanel()
            try {
                startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            } catch (ignored: Exception) {}
        })
        // These tiles hand their clicks to TileClickListener, which gets this fragment and a
        // per-tile code; each code used in this method is different.
        binding.imgControlWifi.setOnClickListener(TileClickListener(this, 6))
        binding.imgControlBluetooth.setOnClickListener(TileClickListener(this, 7))
        // Switches the rotation lock, asking for the write-settings permission first if needed.
        binding.loutScreenRotation.setOnClickListener(TileClickListener(this, 8))
        binding.loutDndMode.setOnClickListener(TileClickListener(this, 9))
        binding.sliderBrightness.setOnBoxedPointsChangeListener(object : SliderVerticalView.OnBoxedPointsChangeListener {
            override fun onStartTrackingTouch(slider: SliderVerticalView) {}

            override fun onStopTrackingTouch(slider: SliderVerticalView) {}

            override fun onPointsChanged(slider: SliderVerticalView, value: Int, fromUser: Boolean) {
                // The fromUser check filters out setValue calls from refreshControlStates, so
                // restoring the display never writes back to settings. Mode 0 is manual
                // brightness, and it is written first so automatic brightness does not override
                // the new level.
                if (activity != null && fromUser) {
                    Settings.System.putInt(requireActivity().contentResolver, "screen_brightness_mode", 0)
                    Settings.System.putInt(requireActivity().contentResolver, "screen_brightness", value)
                }
            }
        })
        binding.sliderVoiceControl.setOnBoxedPointsChangeListener(object : SliderVerticalView.OnBoxedPointsChangeListener {
            override fun onStartTrackingTouch(slider: SliderVerticalView) {}

            override fun onStopTrackingTouch(slider: SliderVerticalView) {}

            override fun onPointsChanged(slider: SliderVerticalView, value: Int, fromUser: Boolean) {
                // Flags 0 changes the volume without showing the system volume UI or playing a
                // sound.
                if (activity != null && fromUser) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
            }
        })

        binding.loutScreenMirroring.setOnClickListener(TileClickListener(this, 10))
        binding.loutCalendar.setOnClickListener(TileClickListener(this, 11))
        binding.imgControlFlashlight.setOnClickListener(TileClickListener(this, 12))
        // Timer and QR tiles launch implicit intents directly; the QR tile simply opens the
        // still-image camera.
        binding.imgControlTimer.setOnClickListener(View.OnClickListener {
            collapseHostPanel()
            try {
                startActivity(Intent("android.intent.action.SET_TIMER"))
            } catch (ignored: Exception) {}
        })
        binding.imgControlCalculator.setOnClickListener(TileClickListener(this, 1))
        binding.imgControlCamera.setOnClickListener(TileClickListener(this, 2))
        binding.imgControlQrScanner.setOnClickListener(View.OnClickListener {
            collapseHostPanel()
            try {
                startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
            } catch (ignored: Exception) {}
        })
        binding.imgControlBattery.setOnClickListener(TileClickListener(this, 4))

        // Without the permission, registration happens only later, in onActivityResult, once
        // request 9001 reports the permission granted.
        if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.checkWriteSettings(true, requireActivity())) {
            registerListeners()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each observer and receiver is removed only if registerListeners created it, so a
        // fragment that never registered makes no calls here.
        if (brightnessObserver != null) requireActivity().contentResolver.unregisterContentObserver(brightnessObserver!!)
        if (volumeObserver != null) requireActivity().contentResolver.unregisterContentObserver(volumeObserver!!)
        if (rotationObserver != null) requireActivity().contentResolver.unregisterContentObserver(rotationObserver!!)
        if (wifiReceiver != null) requireActivity().unregisterReceiver(wifiReceiver)
        if (bluetoothReceiver != null) requireActivity().unregisterReceiver(bluetoothReceiver)
        if (dndReceiver != null) requireActivity().unregisterReceiver(dndReceiver)

        // Mirrors the registration and removes the same callback object that the reader exposes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stateReader?.let { reader ->
                reader.torchCallback?.let { callback ->
                    val camManager = reader.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    camManager.unregisterTorchCallback(callback)
                }
            }
        }
    }

    /**
     * States are re-read on every resume so changes made in the opened system screens show up;
     * clockHelper refreshes regardless.
     */
    override fun onResume() {
        super.onResume()
        if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.checkWriteSettings(false, requireActivity())) {
            refreshControlStates()
        }
        clockHelper?.refresh()
    }

    /**
     * The tag values are unique only within each group: the receivers use 0 to 2 and the observers
     * use 0 to 2 separately.
     */
    companion object {
        const val DEFAULT_MODE = 0
        private const val WIFI_STATE_CHANGE = 0
        private const val BLUETOOTH_STATE_CHANGE = 1
        private const val DND_STATE_CHANGE = 2
        private const val CONTROL_TYPE_BRIGHTNESS = 0
        private const val CONTROL_TYPE_VOLUME = 1
        private const val CONTROL_TYPE_ROTATION = 2
    }
}
