// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.strings.concat;

import java.nio.charset.StandardCharsets;

public final class StringConcatDecoder {
    private StringConcatDecoder() {}

    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
