/*
 * Exposes the event bus dispatcher under the messaging.bus.core package.
 */
package messaging.bus.core

typealias EventDispatcher = app.event.bus.EventDispatcher
