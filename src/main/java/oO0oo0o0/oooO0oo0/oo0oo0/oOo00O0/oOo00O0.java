package oO0oo0o0.oooO0oo0.oo0oo0.oOo00O0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** A drawable of the app's resources (obfuscated name of the toast helper's getDrawable). */
public final class oOo00O0 {
    private oOo00O0() {}

    public static Drawable oooO0oo0(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
