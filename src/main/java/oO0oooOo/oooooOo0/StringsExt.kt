// Stands in for the obfuscated kotlin.text extension CharSequence.contains(other).
package oO0oooOo.oooooOo0

fun CharSequence.ooOOo0Oo(other: CharSequence): Boolean = contains(other)
