/*
 * Looks up a color resource through ContextCompat, using the context's theme where supported.
 */
package com.app.city.picker.core.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtils {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
