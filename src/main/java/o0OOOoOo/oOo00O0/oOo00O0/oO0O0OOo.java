package o0OOOoOo.oOo00O0.oOo00O0;

import android.graphics.Typeface;
import android.widget.Toast;

/** The styled toast's settings under their obfuscated names: typefaces, icon tint, text size, queueing, last toast. */
public final class oO0O0OOo {
    private oO0O0OOo() {}

    public static final Typeface oOo00O0 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface oooO0oo0 = oOo00O0;
    public static boolean o0ooo00O = true;
    public static int oooOOooO = 16;
    public static boolean oO0O0OOo = true;
    public static Toast oOO00ooO;
}
