package unnamed;

/** The typography under another name (see Typography). */
public class Styles extends Typography {
    Styles() {
    }
}
