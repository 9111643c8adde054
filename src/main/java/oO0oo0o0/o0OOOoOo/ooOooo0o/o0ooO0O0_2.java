package oO0oo0o0.o0OOOoOo.ooOooo0o;

/**
 * FragmentManager's switch for the new fragment state manager. androidx.fragment 1.6.2 always runs the new state
 * manager, so nothing reads this switch; where the code takes this type as a fragment manager it takes
 * androidx.fragment.app.FragmentManager.
 */
public final class o0ooO0O0_2 {
    public static boolean oooO00O = true;

    private o0ooO0O0_2() {}
}
