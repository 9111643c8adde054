/*
 * Module-internal name for DocumentTreeScanner, usable only inside this module.
 */
package app.files.scan

internal typealias DocumentScanner = DocumentTreeScanner
