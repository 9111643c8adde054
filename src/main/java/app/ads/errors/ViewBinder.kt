/*
 * Base for objects that fill a given View through a single bind call.
 */
package app.ads.errors

import android.view.View

abstract class ViewBinder {

    abstract fun bind(view: View)

}
