/*
 * Names NoopPageListener in this package under two names, NoopPageListener and AppCheckListener.
 */
package app.cleanup.main.feature.appmanager.page

typealias NoopPageListener = app.cleanup.appmanager.page.NoopPageListener

typealias AppCheckListener = app.cleanup.appmanager.page.NoopPageListener
