// The obfuscated names of Kotlin/kotlinx helpers (array iterator, Long compare, SupervisorJob).
package oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO;

import java.util.Arrays;
import java.util.Iterator;

public final class oOo00O0 {
    private oOo00O0() {}

    public static <T> Iterator<T> ooOoo0oo(T[] array) {
        return Arrays.asList(array).iterator();
    }

    public static int oooO00O(long a, long b) {
        return Long.compare(a, b);
    }

    /** SupervisorJob(parent), called the way Kotlin's default-argument bridge is. */
    public static kotlinx.coroutines.CompletableJob oooOOooO(kotlinx.coroutines.Job parent, int mask, Object marker) {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(parent);
    }

    /** dp to px on the context's screen. */
    public static int oO0O0Oo0(android.content.Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** lazy { init }. */
    public static <T> kotlin.Lazy<T> o0o0OO(kotlin.jvm.functions.Function0<? extends T> init) {
        return kotlin.LazyKt.lazy(init);
    }
}
