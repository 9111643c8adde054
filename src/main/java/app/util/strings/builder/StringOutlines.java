// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.strings.builder;

import java.nio.charset.StandardCharsets;

public final class StringOutlines {
    private StringOutlines() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
