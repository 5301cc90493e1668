package unnamed;

/**
 * A text style (Compose's TextStyle). Only the font size reaches the TextView.
 */
public class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(0f, false);

    /** Font size in sp; 0 leaves the TextView's own. */
    public final float fontSize;
    public final boolean bold;

    public TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }

    /** This style with the set values of other laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.fontSize != 0 ? other.fontSize : fontSize, other.bold || bold);
    }
}
