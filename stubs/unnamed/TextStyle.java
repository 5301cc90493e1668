package unnamed;

/**
 * A text style (Compose's TextStyle) under the names the tree gives it: TextStyle, TextStyleSpec,
 * e33 and TextStyleValue are one class (each extends the one before, and every style is made as
 * the last). Only the font size reaches the TextView.
 */
public class TextStyle {
    /** Font size in sp; 0 leaves the TextView's own. */
    public final float fontSize;
    public final boolean bold;

    public TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }

    /** This style with the set values of other laid over it. */
    public TextStyleValue merge(TextStyle other) {
        if (other == null) {
            return (TextStyleValue) this;
        }
        return new TextStyleValue(other.fontSize != 0 ? other.fontSize : fontSize, other.bold || bold);
    }
}
