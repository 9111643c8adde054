/*
 * Returns the app context by delegating to the core context utility.
 */
package app.gallery.common.context

import android.content.Context

fun getAppContext(): Context = app.core.util.context.getAppContext()
