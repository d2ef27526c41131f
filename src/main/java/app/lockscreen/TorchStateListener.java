package app.lockscreen;

import android.hardware.camera2.CameraManager;

/**
 * Keeps toggles.torchEnabled in step with every torch mode change the system reports.
 */
public final class TorchStateListener extends CameraManager.TorchCallback {
    public final SystemToggles toggles;

    public TorchStateListener(SystemToggles toggles) {
        this.toggles = toggles;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        super.onTorchModeChanged(cameraId, enabled);

        toggles.torchEnabled = enabled;
    }
}
