/*
 * Another name in this package for the event dispatcher.
 */
package app.ads.config.remote

typealias ClickLambdaFunction = EventDispatcher
