// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package base.util.format.codec;

import java.nio.charset.StandardCharsets;

public final class MessageDecoder {
    private MessageDecoder() {}

    /**
     * Appends the bytes read as UTF-8, then the string form of value, to builder. Returns all text
     * builder now holds, including any earlier content.
     */
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps and result as decodeWithBuilder.
     */
    public static String decodeWithBuilderTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
