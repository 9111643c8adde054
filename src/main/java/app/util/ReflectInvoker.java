/*
 * Hands back the display metrics of the given Resources.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ReflectInvoker {
  public static DisplayMetrics displayMetrics(byte[] key, int index, Resources resources) {
    return resources.getDisplayMetrics();
  }
}
