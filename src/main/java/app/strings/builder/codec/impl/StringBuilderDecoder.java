// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.strings.builder.codec.impl;

import java.nio.charset.StandardCharsets;

/**
 * Both methods append the bytes' UTF-8 text to the given builder and return its whole content. The
 * builder still holds the appended text afterwards.
 */
public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishFormatted(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
