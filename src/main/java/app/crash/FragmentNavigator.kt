/*
 * Shows a fragment in a container through a transaction builder wrapped around the given manager.
 * An already added fragment is only shown again; otherwise it replaces the container's content.
 * The transaction is committed at the end.
 */
package app.crash

import android.util.Log
import androidx.fragment.app.Fragment
import app.codec.StringCodec
import lib.strings.StringDecoder
import lib.ui.fragment.FragmentTransactionBuilder
import lib.ui.fragment.SupportFragmentManager

/**
 * 提供 Fragment 切换能力。
 */
object FragmentNavigator {
    init {
        // 类加载时解码一次字符串。
        StringDecoder.decode(byteArrayOf(), 195)
    }

    fun showFragment(
        fragmentManager: SupportFragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String,
    ) {
        Log.i(StringCodec.decode(byteArrayOf(), 85), StringCodec.decode(byteArrayOf(), 169)
            + fragment + StringDecoder.decode(byteArrayOf(), 243) + containerId)
        Log.i(StringDecoder.decode(byteArrayOf(), 3), StringCodec.decode(byteArrayOf(), 172)
            + fragment + StringCodec.decode(byteArrayOf(), 6) + containerId)
        val transaction = FragmentTransactionBuilder(fragmentManager)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null rather than as an empty string. Only an exactly empty
            // string counts, so a blank tag is kept as given.
            if (tag.isEmpty()) {
                transaction.replace(containerId, fragment, null)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
        }
        transaction.commit()
    }
}
