package OO0OOO0.oOo00O0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The renamed kotlinx Dispatchers: oooOOooO runs on the IO pool, oOo00O0_4 on the main thread. */
public final class OOO0O0 {
    public static final CoroutineDispatcher oooOOooO = Dispatchers.getIO();
    public static final CoroutineDispatcher oOo00O0_4 = Dispatchers.getMain();

    private OOO0O0() {
    }
}
