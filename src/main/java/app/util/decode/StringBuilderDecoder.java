// Stand-in for a hidden-string decoder: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.decode;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * Appends the bytes as UTF-8 text and then value, returning the builder's whole contents; the
     * builder keeps both.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Colours text from start to end, end exclusive, with a new ForegroundColorSpan; flags set how
     * the span grows when text is inserted at its edges, as Spannable.setSpan defines.
     */
    public static void setColorSpan(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    /**
     * Same as setColorSpan but with a StyleSpan, whose style is a Typeface constant such as bold.
     */
    public static void setStyleSpan(int style, Spannable text, int start, int end, int flags) {
        text.setSpan(new StyleSpan(style), start, end, flags);
    }
}
