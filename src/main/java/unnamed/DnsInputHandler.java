package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 11: the DNS editor's text field; takes the typed text and clears the invalid mark. */
public final class DnsInputHandler implements Function1 {
    public final MutableState text;
    public final MutableState invalid;
    public final byte kind;

    public DnsInputHandler(MutableState text, MutableState invalid, byte kind) {
        this.text = text;
        this.invalid = invalid;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.text.setValue(value);
        this.invalid.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
