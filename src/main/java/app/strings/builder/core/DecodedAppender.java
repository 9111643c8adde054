// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.strings.builder.core;

import java.nio.charset.StandardCharsets;

/**
 * Both methods append the bytes' UTF-8 text, then the value, and return the builder's full text.
 * With builder "id:", bytes "#" and value 7, they return "id:#7".
 */
public final class DecodedAppender {
    private DecodedAppender() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
