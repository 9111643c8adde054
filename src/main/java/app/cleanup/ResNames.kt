/*
 * Gives this module's layout and id resource classes the shorter names Layout and ResId.
 */
package app.cleanup

typealias Layout = app.cleanup.R.layout

typealias ResId = app.cleanup.R.id
