package app.module.common.thirdparty.video

import androidx.fragment.app.Fragment
import app.model.event.FragmentProvider

/** The video page a third-party video provider opens; it is its own page fragment. */
open class VideoComponent : Fragment(), FragmentProvider {
    override fun createFragment(): Fragment = this
}
