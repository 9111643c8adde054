/*
 * Lets scan-source code use DbEntriesStep.BaseTask under a shorter, local name.
 */
package app.storage.core.files.scan.source

typealias JunkScanner = app.net.client.DbEntriesStep.BaseTask
