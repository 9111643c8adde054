package app.media.model;

/** Takes the result of an asynchronous step (an ad shown, a permission asked, a page closed). */
public interface ResultCallback2<T> {
    void accept(T t);
}
