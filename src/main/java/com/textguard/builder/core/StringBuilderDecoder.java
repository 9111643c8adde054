// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package com.textguard.builder.core;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * Appends the bytes read as UTF-8 text, then value's string form, to builder. It returns the
     * builder's whole text, including anything the builder held before.
     */
    public static String appendPrefixedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Does the same as appendPrefixedInt.
     */
    public static String appendSeparatedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
