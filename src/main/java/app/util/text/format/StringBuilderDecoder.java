// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.text.format;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * Appends the bytes, read as UTF-8, and then value to builder, and returns its whole content.
     * A builder holding "e:", with the bytes of " code " and value 7, gives "e: code 7".
     */
    public static String formatError(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Takes the same steps as formatError and gives the same result.
     */
    public static String formatErrorAlt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
