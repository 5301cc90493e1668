package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DpValue {
    public float value;

    public DpValue(float value) {
        this.value = value;
    }
}
