package unnamed;

/** Stand-in for a Compose toolkit type the tree names rx0; compile only, not run. */
public class rx0 {
    public static yl K = new yl();
    public static h00 Z = new h00();
    public static h00 Y = new h00();
    public static h00 a0 = new h00();
    public static h00 X = new h00();
}
