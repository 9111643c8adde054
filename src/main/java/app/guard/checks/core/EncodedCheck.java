// Stand-in for a hidden check: the expected value is hidden (given bytes); answers whether the value is true.
package app.guard.checks.core;

public final class EncodedCheck {
    private EncodedCheck() {}

    public static boolean test(byte[] bytes, int key, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
