// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0;

import java.nio.charset.StandardCharsets;

public final class oOo00O0 {
    private oOo00O0() {}

    public static String oOo00O0(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
