// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package oO0oo0o0.oooO00o0;

import java.nio.charset.StandardCharsets;

public final class oOo00O0 {
    private oOo00O0() {}

    public static String ooOO0O0O(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
