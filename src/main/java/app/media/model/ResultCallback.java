package app.media.model;

/** Hears a running step list's progress: the number of steps, the step reached and whether it succeeded. */
public interface ResultCallback<A, B, C> {
    void onProgress(A max, B progress, C flag);
}
