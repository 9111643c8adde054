/*
 * Gives short local names to the AndroidX fragment pager adapter and fragment manager types.
 */
package ui.fragment.pager

typealias BaseFragmentPagerAdapter = androidx.fragment.app.FragmentPagerAdapter

typealias SupportFragmentManager = androidx.fragment.app.FragmentManager
