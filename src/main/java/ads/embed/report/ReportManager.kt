/*
 * Gives the remote config's event dispatcher a second name in this package.
 */
package ads.embed.report

typealias ReportManager = app.ads.config.remote.EventDispatcher
