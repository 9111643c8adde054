// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package text.assemble;

import java.nio.charset.StandardCharsets;

public final class StringAssembler {
    private StringAssembler() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
