/*
 * Names StorageCleaner's nested Listener as SizeCallback in this package.
 */
package app.clean.data.scan.callback

typealias SizeCallback = app.storage.files.StorageCleaner.Listener
