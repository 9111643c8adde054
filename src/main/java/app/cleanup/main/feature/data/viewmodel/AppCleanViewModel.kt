/*
 * Lets this package use the shared AppCleanViewModel class by its short name.
 */
package app.cleanup.main.feature.data.viewmodel

typealias AppCleanViewModel = app.cleanup.data.AppCleanViewModel
