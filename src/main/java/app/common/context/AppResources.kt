/*
 * Returns app resources through the app component's context, so callers need no context of their
 * own.
 */
package app.common.context

import android.content.res.Resources
import app.core.di.AppComponentHolder

fun appResources(): Resources = AppComponentHolder.baseAppComponent.context().resources
