// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.builder.codec;

import java.nio.charset.StandardCharsets;

public final class BuilderDecoder {
    private BuilderDecoder() {}

    public static String decode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
