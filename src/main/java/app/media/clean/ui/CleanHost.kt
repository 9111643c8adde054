/*
 * Lets code in this package name DocumentCleanFragment as CleanHost; both are one type.
 */
package app.media.clean.ui

typealias CleanHost = DocumentCleanFragment
