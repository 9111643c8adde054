package oO0oooOo.oooooOo0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text charsets, under the names the code uses. */
public final class oOo00O0 {
    public static final Charset oOo00O0 = StandardCharsets.UTF_8;
}
