package app.media.model;

/** Turns an input into a result: a filter's verdict, a mapped value. */
public interface Action<T, R> {
    R apply(T input);
}
