// Stand-in: decodes nothing; returns the given text unchanged (the payload key is hidden in this copy).
package app.config.online;

public final class PayloadDecoder {
    public static final String key = "";

    private PayloadDecoder() {}

    public static String decode(String text) {
        return text;
    }
}
