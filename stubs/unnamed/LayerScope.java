package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayerScope {
    public void setScale(float a0) {
    }

    public void setOrigin(Object a0) {
    }
}
