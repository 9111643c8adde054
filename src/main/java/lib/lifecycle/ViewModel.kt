/*
 * Gives the app an open base class over the androidx ViewModel.
 */
package lib.lifecycle

open class ViewModel : androidx.lifecycle.ViewModel()
