/*
 * Another name for CacheTask from the file-scan package.
 */
package app.scenes.clean.task.scan.query

typealias CacheScanner = app.files.scan.CacheTask
