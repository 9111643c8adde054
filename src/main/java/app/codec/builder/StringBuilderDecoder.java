// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.codec.builder;

import java.nio.charset.Charset;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static String decode(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(bytes, charset);
    }
}
