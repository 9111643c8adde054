// Stand-in for a hidden check: the expected value is hidden (given bytes); answers whether the value is true.
package com.guard.logic.core;

public final class ValueCheck {
    private ValueCheck() {}

    public static boolean evaluate(byte[] bytes, int key, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
