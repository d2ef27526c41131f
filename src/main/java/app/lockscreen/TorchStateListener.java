package app.lockscreen;

import android.hardware.camera2.CameraManager;

/**
 * Keeps activityHolder.torchEnabled in step with every torch mode change the system reports.
 */
public final class TorchStateListener extends CameraManager.TorchCallback {
    public final ActivityHolder activityHolder;

    public TorchStateListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        super.onTorchModeChanged(cameraId, enabled);

        activityHolder.torchEnabled = enabled;
    }
}
