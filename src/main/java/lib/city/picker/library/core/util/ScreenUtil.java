package lib.city.picker.library.core.util;

/** Screen sizes, measured once and kept. */
public class ScreenUtil {
    public static int statusBarHeight;
    public static int screenWidth;
}
