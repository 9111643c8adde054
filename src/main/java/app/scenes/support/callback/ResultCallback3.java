package app.scenes.support.callback;

/** Hears a result made of three parts (a page and its outcome, a step's progress). */
public interface ResultCallback3<A, B, C> {
    void onResult(A a, B b, C c);
}
