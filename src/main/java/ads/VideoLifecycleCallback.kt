package ads

import com.google.android.gms.ads.VideoController

/** Video events of a native ad; the app does nothing on them. */
internal class VideoLifecycleCallback(private val videoController: VideoController) :
    VideoController.VideoLifecycleCallbacks()
