/*
 * FileScanStep is app.files.scan.ScanTask under a name local to this package.
 */
package app.net.client

typealias FileScanStep = app.files.scan.ScanTask
