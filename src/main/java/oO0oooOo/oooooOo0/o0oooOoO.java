// Stands in for the obfuscated kotlin.text.StringsKt facade (contains$default, endsWith).
package oO0oooOo.oooooOo0;

import kotlin.text.StringsKt;

public final class o0oooOoO {
    private o0oooOoO() {}

    /**
     * When bit 2 of mask is set, ignoreCase counts as false, so mask 2 with ignoreCase true still
     * matches case-sensitively.
     */
    public static boolean ooOOo0Oo(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /**
     * Tests for suffix with Kotlin's endsWith, honoring ignoreCase.
     */
    public static boolean o0ooo00O(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
