package app.ui.fragment.console

import androidx.fragment.app.Fragment

/** Base of the debug console's pages (app.shim.EmptyStub). */
open class ConsoleFragment : Fragment()
