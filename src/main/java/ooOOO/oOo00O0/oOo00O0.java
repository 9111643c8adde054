package ooOOO.oOo00O0;

/** Hands out one value of the app's object graph on each call. */
public interface oOo00O0<T> extends javax.inject.Provider<T> {
    T get();
}
