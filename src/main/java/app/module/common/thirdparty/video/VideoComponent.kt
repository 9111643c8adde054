package app.module.common.thirdparty.video

import androidx.fragment.app.Fragment

/** The video page a third-party video provider opens. */
open class VideoComponent : Fragment()
