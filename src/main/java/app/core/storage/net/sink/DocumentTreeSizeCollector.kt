/*
 * Gives app.net.sink.AdManager the name DocumentTreeSizeCollector in this package.
 */
package app.core.storage.net.sink

typealias DocumentTreeSizeCollector = app.net.sink.AdManager
