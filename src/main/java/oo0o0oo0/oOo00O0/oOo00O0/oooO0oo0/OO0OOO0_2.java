package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0;

/** A transformer of query streams (queries here run at once, so nothing passes through it). */
public interface OO0OOO0_2<U, D> {
}
