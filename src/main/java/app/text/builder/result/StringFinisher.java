// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.text.builder.result;

import java.nio.charset.StandardCharsets;

public final class StringFinisher {
    private StringFinisher() {}

    /**
     * Adds the byte text and returns the builder's whole content, so text appended before this
     * call is part of the result.
     */
    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Same steps as finish.
     */
    public static String finishWithBytes(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
