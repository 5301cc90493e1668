package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 19: the DNS editor's Restore; empties the entries, so the recommended servers are used. */
public final class DnsRestoreAction implements Function0 {
    public final MutableState entries;
    public final byte kind;

    public DnsRestoreAction(MutableState entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.entries.setValue(new ArrayList());
        return Unit.INSTANCE;
    }
}
