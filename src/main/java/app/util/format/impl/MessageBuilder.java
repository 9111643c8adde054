// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.format.impl;

import java.nio.charset.StandardCharsets;

public final class MessageBuilder {
    private MessageBuilder() {}

    /**
     * Appends the bytes' UTF-8 text, then value, and returns the builder's full contents, so text
     * from earlier appends is included.
     */
    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps as joinDecoded: text first, value second.
     */
    public static String prefixDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
