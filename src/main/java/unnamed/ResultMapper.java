package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Functions over rule-file lines: kind 12 trims a line, kind 13 accepts a non-blank line, kind 14
 * accepts a line that is not a comment.
 */
public final class ResultMapper implements Function1 {
    private final byte kind;

    public ResultMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String line = (String) value;
        switch (kind) {
            case 12:
                return StringsKt.trim(line).toString();
            case 13:
                return !StringsKt.isBlank(line);
            case 14:
                return !StringsKt.startsWith(StringsKt.trim(line).toString(), "#", false);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
