package oO0oooOo.oooooOo0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that the hidden-string decoders read their bytes in. */
public final class oOo00O0 {
    private oOo00O0() {}

    public static final Charset oOo00O0 = StandardCharsets.UTF_8;
}
