// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.storage;

import java.nio.charset.StandardCharsets;

public final class PackageKeys {
    private PackageKeys() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
