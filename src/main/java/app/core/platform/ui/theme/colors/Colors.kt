/*
 * Resolves a colour resource id to its colour value, using the component's Application as the
 * context.
 */
package app.core.platform.ui.theme.colors

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
