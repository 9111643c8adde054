/*
 * Suspends to load the remote configuration for a PopupScenesFragment.
 */
package com.tz.gg.zz.popup.ui

import app.ads.config.remote.loader.RemoteConfigLoader

suspend fun PopupScenesFragment.onFirstVisibleRunner(remoteConfiguration: RemoteConfigLoader) {
    remoteConfiguration.load()
}
