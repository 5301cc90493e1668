package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ElevationAnimation implements SuspendFn {
    public ElevationAnimation(DpAnimatable a0, float a1, boolean a2, ButtonElevationSpec a3, Object a4, Object a5) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
