package unnamed;

/** Stand-in for a Compose toolkit type the tree names GraphicsLayer; compile only, not run. */
public class GraphicsLayer implements ActionFunction2 {
    public Object invoke(Object a0) {
        return null;
    }
}
