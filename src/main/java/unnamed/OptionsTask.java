package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** CsvExportCoroutine kind 1's second task (kind 19); it does nothing, and no caller builds kind 1. */
public final class OptionsTask implements Function2 {
    public final DocumentSource source;
    public final ExportOptions options;
    public final byte kind;

    public OptionsTask(DocumentSource source, ExportOptions options, Continuation continuation, byte kind) {
        this.source = source;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
