/*
 * Fetches app resources from the base component's context on each call.
 */
package com.app.base.context

import android.content.res.Resources
import app.core.di.AppComponentHolder

fun getResources2(): Resources = AppComponentHolder.baseAppComponent.context().resources
