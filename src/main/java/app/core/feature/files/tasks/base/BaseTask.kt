/*
 * Gives the nested DbEntriesStep.BaseTask the name BaseTask in this package.
 */
package app.core.feature.files.tasks.base

typealias BaseTask = app.net.client.DbEntriesStep.BaseTask
