package unnamed;

import kotlin.jvm.functions.Function1;

/** Line functions of the rule parsers, chosen by kind. Kind 20 trims a line. */
public final class LineFilter implements Function1 {
    public final byte kind;

    public LineFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return TextSearch.trim((String) line).toString();
    }
}
