/*
 * Gives the main module's layout and drawable resource classes shorter names.
 */
package app.cleanup.main

typealias Layout = app.cleanup.main.R.layout

typealias DrawableIds = app.cleanup.main.R.drawable
