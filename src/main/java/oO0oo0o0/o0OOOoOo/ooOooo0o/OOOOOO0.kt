/*
 * Gives androidx's FragmentStatePagerAdapter the name OOOOOO0 in this package.
 */
package oO0oo0o0.o0OOOoOo.ooOooo0o

typealias OOOOOO0 = androidx.fragment.app.FragmentStatePagerAdapter
