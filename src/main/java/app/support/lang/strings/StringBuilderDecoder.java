// Stand-in for a hidden check: the expected value is hidden (empty bytes); answers whether the value is true.
package app.support.lang.strings;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static boolean checkFlag(byte[] bytes, int key, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
