package unnamed;

/** The composer under the name UiComposer: the same class as Composer (see there). */
public class UiComposer extends Composer {
    protected UiComposer(ComposeHostView host) {
        super(host);
    }
}
