/*
 * Gives the ConfigStore log object the name KlLog in this package.
 */
package app.coroutine.work

typealias KlLog = ConfigStore
