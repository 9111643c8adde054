// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package support.codec.builder;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
