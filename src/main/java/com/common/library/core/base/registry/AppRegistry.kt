/*
 * Gives the app's component holder the name AppRegistry here.
 */
package com.common.library.core.base.registry

typealias AppRegistry = app.core.di.AppComponentHolder
