package oO0oooOo.oOOoOOo.oooO0oo0;

import java.util.Objects;

/** Checks on what the app's object graph provides. */
public final class ooOooo0o {
    private ooOooo0o() {}

    /** A provider must not hand out null: fails with [message] if it does. */
    public static void oO0O0OOo(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
