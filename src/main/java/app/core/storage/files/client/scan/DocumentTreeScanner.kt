/*
 * An internal alias, visible only within this module, for app.files.scan.DocumentTreeScanner.
 */
package app.core.storage.files.client.scan

internal typealias DocumentTreeScanner = app.files.scan.DocumentTreeScanner
