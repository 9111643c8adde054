/*
 * BaseTask here is DbEntriesStep.BaseTask, a junk source that scans categories and may delete one.
 */
package app.media.scan.task.source.base

typealias BaseTask = app.net.client.DbEntriesStep.BaseTask
