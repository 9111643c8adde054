package app.console.ui

import app.core.base.BaseViewModel
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class ConsoleViewModel : BaseViewModel() {
    val flag = o0ooO0O0_2<Boolean>()
}
