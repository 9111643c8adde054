// Stand-in for a hidden check: the expected value is hidden (empty bytes); answers whether the value is true.
package app.text.match.core;

public final class StringMatch {
    private StringMatch() {}

    public static boolean matches(byte[] bytes, int key, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
