/*
 * Gives the shared game view model a name in this package.
 */
package com.mc.cpyr.lib_common.base

typealias BaseViewModel = app.feature.game.base.viewmodel.AdManager
