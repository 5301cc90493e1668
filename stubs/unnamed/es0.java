package unnamed;

/** The composer under its obfuscated name: the same class as Composer, and the one the host creates. */
public class es0 extends ComposeContext {
    es0(ComposeHostView host) {
        super(host);
    }
}
