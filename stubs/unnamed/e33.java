package unnamed;

/** The text style under its obfuscated name (see TextStyle). */
public class e33 extends TextStyleSpec {
    public e33(float fontSize, boolean bold) {
        super(fontSize, bold);
    }
}
