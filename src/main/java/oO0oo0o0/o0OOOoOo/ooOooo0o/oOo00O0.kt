package oO0oo0o0.o0OOOoOo.ooOooo0o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction on [fragmentManager]. */
class oOo00O0(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    /** Removes [fragment]. */
    fun oOOoOOo(fragment: Fragment) {
        transaction.remove(fragment)
    }

    /** Commits, allowing state loss. */
    fun oO0O0OOo() {
        transaction.commitAllowingStateLoss()
    }

    /** Commits. */
    fun o0ooo00O() {
        transaction.commit()
    }
}
