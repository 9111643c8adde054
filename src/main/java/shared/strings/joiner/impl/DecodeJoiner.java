// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package shared.strings.joiner.impl;

import java.nio.charset.StandardCharsets;

public final class DecodeJoiner {
    private DecodeJoiner() {}

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
