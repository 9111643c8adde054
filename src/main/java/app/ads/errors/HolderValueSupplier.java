/*
 * Reads the holder's label on each get call, not in the constructor. The decoded message argument
 * is built on every call, even when the label is present.
 */
package app.ads.errors;

import app.support.text.codec.impl.StringDecoder;
import inject.provider.ValueProvider;
import java.util.Objects;

// 取出持有对象中的字符串值，值为空时抛出异常
public final class HolderValueSupplier implements ValueProvider {

    public final ParamEntry holder;

    public HolderValueSupplier(ParamEntry holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(holder.label,
                StringDecoder.decode(new byte[]{}, 60));
    }
}
