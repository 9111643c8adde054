/*
 * Points this package's AppCleanViewModel at the one in app.cleanup.data.
 */
package app.clean.feature.cleanup.data.viewmodel

typealias AppCleanViewModel = app.cleanup.data.AppCleanViewModel
