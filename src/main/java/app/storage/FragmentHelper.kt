/*
 * Adds or reveals a fragment through a BackStackTransaction built on the given manager, and logs
 * the fragment and container id twice first. A fragment that is already added is only shown.
 * Otherwise it is added to container layoutId and tagged with stackKey, or with a null tag when
 * that key is empty. Each call commits its own transaction.
 */
package app.storage

import androidx.fragment.app.Fragment
import app.support.codec.ByteStringDecoder
import app.util.log.log
import vendor.fragment.app.BackStackTransaction
import vendor.fragment.app.SupportFragmentManager

object FragmentHelper {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 167)
    }

    fun addFragment(fragmentManager: SupportFragmentManager, fragment: Fragment, layoutId: Int, stackKey: String) {
        val logSource = LogSource.DEFAULT
        logSource.log(ByteStringDecoder.decode(byteArrayOf(), 223),
            ByteStringDecoder.decode(byteArrayOf(), 112) + fragment + ByteStringDecoder.decode(byteArrayOf(), 247) + layoutId)
        logSource.log(ByteStringDecoder.decode(byteArrayOf(), 200),
            ByteStringDecoder.decode(byteArrayOf(), 12) + fragment + ByteStringDecoder.decode(byteArrayOf(), 4) + layoutId)
        val transaction = BackStackTransaction(fragmentManager)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (stackKey.isEmpty()) {
                transaction.add(layoutId, fragment, null)
            } else {
                transaction.add(layoutId, fragment, stackKey)
            }
        }
        transaction.commit()
    }
}
