package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged launch bodies by kind: kind 0 is CsvExportCoroutine kind 1's first task, kinds 1 and 2 the
 * two tasks RulesetLoader kind 2 starts. Their bodies are not known (nothing builds those launchers).
 */
public final class StartupTask implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StartupTask(Object first, Object second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    /** The task MainApplication launches in the main process after the receivers (new StartupTask(2, null)). */
    public StartupTask(int arity, Continuation continuation) {
        this(null, null, continuation, (byte) 3);
    }
}
