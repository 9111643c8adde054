// Stand-in: decodes nothing and calls no hidden method; answers the target when it is a Boolean.
package app.util.reflect.core;

public final class ReflectCalls {
    private ReflectCalls() {}

    public static boolean callBoolean(byte[] name, int key, Object target) {
        return Boolean.TRUE.equals(target);
    }
}
