package lib.ui.fragment

import androidx.fragment.app.Fragment

/** One fragment transaction on the given manager, committed allowing state loss. */
class FragmentTransactionBuilder(fragmentManager: SupportFragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun show(fragment: Fragment) = apply { transaction.show(fragment) }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) = apply { transaction.replace(containerId, fragment, tag) }

    fun commit() = transaction.commitAllowingStateLoss()
}
