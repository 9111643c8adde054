/*
 * Finishes the activity the context is on a click; with a non-activity context a click does
 * nothing.
 */
package app.cleanup.junk.view

import android.app.Activity
import android.content.Context
import android.view.View

/** Toolbar back: closes the page's activity. */
class AdManager(val header: CleanHeaderView, val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        (context as? Activity)?.finish()
    }
}
