// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package com.guard.strings.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
    private StringCodec() {}

    /**
     * Appends the UTF-8 text of bytes, then value's string form, to builder and returns all of
     * builder's content, so text already in builder stays at the front.
     */
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Builds its result the same way as decodeAppend.
     */
    public static String decodeJoin(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Reads bytes in the given charset rather than UTF-8.
     */
    public static String decodeToString(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(bytes, charset);
    }
}
