package OO0OOO0.oOo00O0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers, under the names the code uses. */
public final class OOO0O0 {
    public static final CoroutineDispatcher oooOOooO = Dispatchers.getIO();
}
