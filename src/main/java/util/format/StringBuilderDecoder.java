// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package util.format;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static String decodeWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String concatDecoded(String first, String second) {
        return first + second;
    }
}
