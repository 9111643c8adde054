package app.media.model;

/** Takes the outcome of a step (a page's animation done, a load finished). */
public interface ResultCallback<T> {
    void accept(T t);
}
