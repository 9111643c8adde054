package oOO00ooO.oO0Ooo.oOo00O0;

import android.util.Log;

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.OO0OOO0_2;

/** Defaults for {@link oOo00O0} databases: a logcat logger and a pass-through transformer. */
public class oooO0oo0 {
    public interface oooOOooO {
        void log(String message);
    }

    public static final oooOOooO oOo00O0 = message -> Log.d("BriteDatabase", message);
    public static final OO0OOO0_2<Object, Object> oooO0oo0 = new OO0OOO0_2<Object, Object>() {};
}
