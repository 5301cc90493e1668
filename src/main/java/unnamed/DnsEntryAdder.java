package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The DNS editor's Add: checks the typed server and appends it to the entries, or shows why not. */
public final class DnsEntryAdder implements Function0 {
    public final List list;
    public final boolean limitReached;
    public final MutableState text;
    public final MutableState invalid;
    public final MutableState entries;

    public DnsEntryAdder(List list, boolean limitReached, MutableState text, MutableState invalid, MutableState entries) {
        this.list = list;
        this.limitReached = limitReached;
        this.text = text;
        this.invalid = invalid;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        // A full list takes nothing; the editor shows the limit text.
        if (this.limitReached) {
            return Unit.INSTANCE;
        }
        String server = ((String) this.text.getValue()).trim();
        if (!DnsResolvers.isValidServer(server)) {
            this.invalid.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        if (!this.list.contains(server)) {
            ArrayList next = new ArrayList(this.list);
            next.add(server);
            this.entries.setValue(next);
        }
        this.text.setValue("");
        this.invalid.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
