/*
 * Names the androidx FragmentManager SupportFragmentManager for the app's fragment code.
 */
package lib.ui.fragment

typealias SupportFragmentManager = androidx.fragment.app.FragmentManager
