// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.text.build.impl;

import java.nio.charset.StandardCharsets;

public final class StringTail {
    private StringTail() {}

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
