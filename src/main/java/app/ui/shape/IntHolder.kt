/*
 * Wraps a mutable Int so a callee can update a count that the caller reads.
 */
package app.ui.shape

class IntHolder(@JvmField var value: Int)
