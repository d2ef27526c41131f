/*
 * Updates the control center tiles from system broadcasts. The type given at construction picks
 * the handling: Wi-Fi for 0, Bluetooth for 1 and Do Not Disturb for any other value. Each branch
 * sets the selected state of a view in the owner fragment's binding and then asks the owner to
 * restyle it, so the owner's binding must already exist when a broadcast arrives.
 */
package app.settings

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

class SystemStateReceiver(private val owner: ControlCenterFragment, private val type: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                // Any failure, such as a missing network info extra that makes the !! throw, is
                // printed and ignored so the receiver does not crash.
                try {
                    // This branch does not check the intent action; it takes connectivity straight
                    // from the NetworkInfo extra.
                    val isConnected = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)!!.isConnected

                    owner.apply {
                        binding.imgControlWifi.isSelected = isConnected
                        updateTileStyle(binding.imgControlWifi)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

                        // Only OFF and ON change the selection. Transitional states such as
                        // turning on or off keep the previous value, but the tile style is still
                        // refreshed below.
                        if (state != BluetoothAdapter.STATE_OFF) {
                            if (state == BluetoothAdapter.STATE_ON) {
                                owner.binding.imgControlBluetooth.isSelected = true
                            }
                        }
                        else {
                            owner.binding.imgControlBluetooth.isSelected = false
                        }
                        owner.updateTileStyle(owner.binding.imgControlBluetooth)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    if (intent.action == NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED) {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Below M the selection is never changed, but the layout state is still
                        // refreshed. Priority only, alarms only and total silence all count as on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            owner.binding.loutDndMode.isSelected =
                                notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
                        }
                        owner.updateLayoutState(owner.binding.loutDndMode,true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
