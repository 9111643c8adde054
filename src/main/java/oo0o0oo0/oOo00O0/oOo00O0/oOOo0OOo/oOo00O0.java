/*
 * Holds one shared oO000O0O_2 instance, created when the class loads.
 */
package oo0o0oo0.oOo00O0.oOo00O0.oOOo0OOo;

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oO000O0O_2;

/** The shared schedulers. */
public class oOo00O0 {
    public static final oO000O0O_2 oooOOooO_3 = new oO000O0O_2();
}
