/*
 * Process-wide singletons created once at class load: a TaskDispatcher wrapping a ResultMapper,
 * and a new TaskRegistry.
 */
package unnamed;

public abstract class Globals {
    public static final TaskDispatcher dispatcher;
    public static final TaskRegistry taskRegistry;

    static {
        ResultMapper resultMapper = new ResultMapper((byte) 11);
        TaskDispatcher taskDispatcher = new TaskDispatcher(resultMapper);
        dispatcher = taskDispatcher;
        taskRegistry = new TaskRegistry();
    }
}
