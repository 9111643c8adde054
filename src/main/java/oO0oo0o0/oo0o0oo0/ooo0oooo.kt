/*
 * Gives androidx's lifecycle Observer the name ooo0oooo, keeping its type parameter T.
 */
package oO0oo0o0.oo0o0oo0

typealias ooo0oooo<T> = androidx.lifecycle.Observer<T>
