/*
 * Names CleanupMenuHolder as CleanupMenuViewHolder.
 */
package app.cleanup.databinding

typealias CleanupMenuViewHolder = CleanupMenuHolder
