/*
 * HostTask is com.media.clean.ui.ConfirmTask under a name local to this package.
 */
package app.media.clean.ui

typealias HostTask = com.media.clean.ui.ConfirmTask
