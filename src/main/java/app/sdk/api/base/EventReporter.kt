/*
 * Another name for the remote-config EventDispatcher from the ads package.
 */
package app.sdk.api.base

typealias EventReporter = app.ads.config.remote.EventDispatcher
