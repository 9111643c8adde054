package inject.provider;

/** Hands out one value of the app's object graph on each call. */
public interface ValueProvider<T> {
    T get();
}
