package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0;

/** A scheduler for query streams (queries here run at once on the caller's thread). */
public class oO000O0O_2 {
    public void oooO0oo0(Runnable runnable) {
        runnable.run();
    }
}
