/*
 * Carries enabled and disabled container and content colours as given.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonColorSet {
    public long containerColor;
    public long contentColor;
    public long disabledContainerColor;
    public long disabledContentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
