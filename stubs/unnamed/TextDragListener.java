package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextDragListener {
    public Object manager;

    public void updateSelection(Object a0, long a1, boolean a2, Object a3) {
    }
}
