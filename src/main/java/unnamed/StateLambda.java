package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;

/** Kind 19: the DNS editor's Restore; empties the entries, so the recommended servers are used. */
public final class StateLambda implements Callback2 {
    public final MutableState entries;
    public final byte kind;

    public StateLambda(MutableState entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.entries.setValue(new ArrayList());
        return Unit.INSTANCE;
    }
}
