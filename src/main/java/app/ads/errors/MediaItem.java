/*
 * Reads source.key on each get call, not at construction. The decoded message is produced on every
 * call, before requireNonNull checks the key.
 */
package app.ads.errors;

import inject.provider.ValueProvider;
import java.util.Objects;
import strings.codec.StringDecoder;

// 取出持有对象中的字符串值，值为空时抛出异常
public final class MediaItem implements ValueProvider {

    public final RequestHolder source;

    public MediaItem(RequestHolder source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(source.key,
                StringDecoder.decode(new byte[]{}, 54));
    }
}
