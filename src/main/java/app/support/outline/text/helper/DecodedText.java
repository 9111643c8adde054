// Stand-in for a hidden-string decoder: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.support.outline.text.helper;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers that append UTF-8 text read from bytes to a builder, or colour part of a Spannable.
 */
public final class DecodedText {
    private DecodedText() {}

    /**
     * Appends the bytes' text before the value; a null value adds "null".
     */
    public static String appendWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String finishString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Start and end are character offsets, with end exclusive. Flags such as
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE set how the span grows when text is inserted at its edges.
     */
    public static void setColorSpan(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }
}
