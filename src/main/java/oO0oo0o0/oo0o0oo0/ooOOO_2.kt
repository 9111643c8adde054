/*
 * Gives androidx's LifecycleOwner the name ooOOO_2 for code in this package.
 */
package oO0oo0o0.oo0o0oo0

typealias ooOOO_2 = androidx.lifecycle.LifecycleOwner
