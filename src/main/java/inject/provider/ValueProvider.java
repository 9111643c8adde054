package inject.provider;

/** Hands out one value of the app's object graph on each call. */
public interface ValueProvider<T> extends ooOOO.oOo00O0.oOo00O0<T> {
    T get();
}
