/*
 * Loads a drawable by resource id through the application context held by ContextHolder, so
 * callers need no context of their own.
 */
package lib.common.res

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import client.arc.base.ContextHolder

/** The app's resources. */
object ResourceUtils {
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(ContextHolder.appContext, id)
}
