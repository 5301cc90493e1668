package unnamed;

/** The text style under another name (see TextStyle). */
public class TextStyleSpec extends TextStyle {
    public TextStyleSpec(float fontSize, boolean bold) {
        super(fontSize, bold);
    }
}
