/*
 * Lets callers use the ConfigStore log object under the name Dispatcher2.
 */
package app.coroutine.work

typealias Dispatcher2 = ConfigStore
