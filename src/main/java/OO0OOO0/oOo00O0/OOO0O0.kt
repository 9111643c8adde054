package OO0OOO0.oOo00O0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object OOO0O0 {
    @JvmField
    val oooOOooO: CoroutineDispatcher = Dispatchers.IO
}
