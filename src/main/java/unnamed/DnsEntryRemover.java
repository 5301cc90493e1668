package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: the remove icon of a DNS editor entry; drops that entry from the entries. */
public final class DnsEntryRemover implements Function0 {
    public final String entry;
    public final MutableState entries;
    public final byte kind;

    public DnsEntryRemover(String entry, MutableState entries, byte kind) {
        this.entry = entry;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList next = new ArrayList((List) this.entries.getValue());
        next.remove(this.entry);
        this.entries.setValue(next);
        return Unit.INSTANCE;
    }
}
