package app.core.log.print.format.output

/** The splash ad page's log, under the name its ad-state callback uses. */
typealias Common = app.scaffold.lib.core.log.util.LogUtil
