// Stand-in: decodes nothing; appends the given bytes as text, unchanged. trimmedBuilder drops trailing c's.
package com.support.text.util.core;

import java.nio.charset.StandardCharsets;

public final class TextHelper {
    private TextHelper() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder trimmedBuilder(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) end--;
        return new StringBuilder(text.substring(0, end));
    }
}
