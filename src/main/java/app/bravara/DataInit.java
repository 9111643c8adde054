package app.bravara;

public final class DataInit {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // The decoded values are not kept; only the decoder calls run here.
        app.core.codec.text.internal.StringDecoder.decode(new byte[]{}, 218);
        app.core.codec.text.internal.StringDecoder.decode(new byte[]{}, 218);
        support.strings.StringDecoder.decode(new byte[]{}, 131);
        app.core.codec.text.internal.StringDecoder.decode(new byte[]{}, 62);
        app.core.codec.text.internal.StringDecoder.decode(new byte[]{}, 244);
    }
}
