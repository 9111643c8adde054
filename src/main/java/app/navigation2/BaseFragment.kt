/*
 * BaseFragment is an open Fragment subclass that adds nothing of its own.
 */
package app.navigation2

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
