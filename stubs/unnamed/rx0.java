package unnamed;

/** Stand-in for a Compose toolkit type the tree names rx0; compile only, not run. */
public class rx0 {
    public static yl K = new yl();
    public static final h00 Z = new Updater("setMeasurePolicy");
    public static final h00 Y = new Updater("setCompositionLocalMap");
    public static final h00 a0 = new Updater("setCompositeKeyHash");
    public static final h00 X = new Updater("setModifier");
}
