// Stand-in: decodes nothing; appends the given bytes as text, unchanged, then the value.
package core.text.format;

import java.nio.charset.StandardCharsets;

public final class MimeTypes {
    private MimeTypes() {}

    public static final class StringBuilderDecoder {
        /**
         * The private constructor leaves only the static methods in use.
         */
        private StringBuilderDecoder() {}

        /**
         * Appends the bytes read as UTF-8, then the value's string form, and returns the same
         * builder so calls can chain.
         */
        public static StringBuilder appendWithPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
            // append(Object) writes a null value as the text null.
            return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
        }

        /**
         * Takes the same steps as appendWithPrefix: the bytes' text first, then the value.
         */
        public static StringBuilder appendNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
        }

        /**
         * Takes the same steps again: the bytes as UTF-8 text, then the value, on the given
         * builder.
         */
        public static StringBuilder appendWithLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
        }
    }
}
