package app.util.view.ext.impl;

import android.view.View;

/** Sets a view's visibility (the call's name is hidden in the key; this copy calls it directly). */
public final class VisibilityHelper {
  public static void applyVisibility(byte[] key, int index, View view, int visibility) {
    view.setVisibility(visibility);
  }
}
