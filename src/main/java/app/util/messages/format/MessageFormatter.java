// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.messages.format;

import java.nio.charset.StandardCharsets;

public final class MessageFormatter {
    private MessageFormatter() {}

    /**
     * Appends the bytes, read as UTF-8, and then value's string form to builder, and returns the
     * builder's whole content. A null value adds the text "null".
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Takes the same steps as appendDecoded and gives the same result.
     */
    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
