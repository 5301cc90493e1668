package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonElevationSpec {
    public float defaultElevation;

    public ButtonElevationSpec(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }
}
