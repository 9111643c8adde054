/*
 * Aliases the AndroidX fragment manager and adds a function-style shorthand that starts a new
 * fragment transaction on a manager.
 */
package vendor.fragment.app

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

typealias SupportFragmentManager = FragmentManager

fun BackStackTransaction(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()
