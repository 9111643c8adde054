/*
 * Lets this package use the shared AppCleanViewModel class by its short name.
 */
package app.cleanup.tool.manager.data.viewmodel

typealias AppCleanViewModel = app.cleanup.data.AppCleanViewModel
