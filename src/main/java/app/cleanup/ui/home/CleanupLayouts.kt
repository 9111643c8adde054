/*
 * Lets this package name the shared layout id class CleanupLayouts.
 */
package app.cleanup.ui.home

typealias CleanupLayouts = net.qandroidxh.mffctsccl.R.layout
