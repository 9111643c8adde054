/*
 * Wraps one fragment transaction, begun at construction. The add and replace calls only queue
 * operations, which take effect after commit schedules them.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTransactionImpl(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun add(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerId, fragment, tag)
    }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    fun commit() {
        transaction.commit()
    }
}
