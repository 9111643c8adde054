package app.media.model;

/** Hears that a view and its parts are attached. */
public interface AttachCallback<A, B> {
    void onAttached(A a, B b);
}
