package oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oooO0oo0;

import io.reactivex.rxjava3.functions.Supplier;

/** The obfuscated name of RxJava 3's internal Functions; ooOooo0o is its JustValue supplier. */
public final class oOo00O0 {
    private oOo00O0() {}

    public static final class ooOooo0o<T> implements Supplier<T> {
        final T value;

        public ooOooo0o(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            return value;
        }
    }

    public static final io.reactivex.rxjava3.functions.Action oooOOooO = () -> { };
}
