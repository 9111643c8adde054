/*
 * Makes EventTracker here another name for app.ads.config.remote.EventDispatcher.
 */
package app.tracking.sdk.core

typealias EventTracker = app.ads.config.remote.EventDispatcher
