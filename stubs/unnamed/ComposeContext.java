package unnamed;

/** The composer under the name the Kotlin files use: the same class as Composer (see there). */
public class ComposeContext extends UiComposer {
    protected ComposeContext(ComposeHostView host) {
        super(host);
    }
}
