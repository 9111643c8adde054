/*
 * Both functions forward to their namesakes in app.crash.
 */
package app.ui.main.crash

fun sendCrashReport() = app.crash.sendCrashReport()

fun sendCrashEmail() = app.crash.sendCrashEmail()
