/*
 * Short name for a view's context, returned as a non-null Context.
 */
package app.util.base.kit.ext

import android.content.Context
import android.view.View

fun View.cxt(): Context = context
