// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.format.strings;

import java.nio.charset.StandardCharsets;

public final class BuilderDecoder {
    private BuilderDecoder() {}

    public static String appendAndBuildWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
