package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Placeable implements LayerAware {
    public Object layoutDirection;
    public int width;
    public int height;

    public void placeAtOffset(Object a0, float a1, Object a2) {
    }
}
