package unnamed;

/** The typography under another name (see Typography). */
public class g73 extends Styles {
    g73() {
    }
}
