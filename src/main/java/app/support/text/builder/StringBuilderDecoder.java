// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.support.text.builder;

import java.nio.charset.StandardCharsets;

/**
 * Both methods append the bytes' UTF-8 text and return the full string. appendDecodedWith also
 * appends the value, so builder "a", bytes "b" and value 1 give "ab1".
 */
public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
