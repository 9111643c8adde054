/*
 * An internal alias, usable only in this module, that names CacheTask as ExecuteTask.
 */
package app.core.storage.files.client.scan

internal typealias ExecuteTask = app.files.scan.CacheTask
