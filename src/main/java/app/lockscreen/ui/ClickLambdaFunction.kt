/*
 * Replaces the lock screen activity's whole content area with a new EmptyScreenFragment when run,
 * animating the outgoing and incoming fragments.
 */
package app.lockscreen.ui

import app.base.R
import app.lockscreen.LockScreenActivity
import app.news.empty.EmptyScreenFragment
import app.util.strings.StringCodec

internal class ClickLambdaFunction(private val activity: LockScreenActivity) : Runnable {
    override fun run() {
        val fm = activity.supportFragmentManager
        val tx = fm.beginTransaction()
        // The animations must be set before replace, because they apply only to operations added
        // to the transaction after this call.
        tx.setCustomAnimations(
            R.anim.fragment_replace_in_anim,
            R.anim.fragment_replace_out_anim
        )
        tx.replace(android.R.id.content, EmptyScreenFragment(), StringCodec.decode(byteArrayOf(), 54))
        tx.commit()
    }
}
