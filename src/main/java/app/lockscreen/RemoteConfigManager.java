/*
 * Gets the FirebaseRemoteConfig singleton and registers the XML defaults asynchronously without
 * waiting, so reads made straight away may not see those defaults yet.
 */
package app.lockscreen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welrovan.iphonex.ios.lockscreen.R;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        if (config != null) {
            config.setDefaultsAsync(R.xml.default_remote_config);
        }

        this.remoteConfig = config;
    }
}
