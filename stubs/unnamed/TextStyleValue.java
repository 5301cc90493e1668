package unnamed;

/** The text style under another name, and the class every style is made as (see TextStyle). */
public class TextStyleValue extends e33 {
    public static final TextStyleValue DEFAULT = new TextStyleValue(0f, false);

    public TextStyleValue(float fontSize, boolean bold) {
        super(fontSize, bold);
    }
}
