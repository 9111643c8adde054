package sdk.ad.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    /** Puts [fragment] in the container [containerId] under [tag], in place of what it held. */
    @JvmStatic
    fun replace(manager: FragmentManager, fragment: Fragment?, containerId: Int, tag: String) {
        fragment ?: return
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
