package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DpAnimatable {
    public AnimationHandle handle;

    public DpAnimatable(DpValue initial, Object converter) {
        handle = new AnimationHandle();
        handle.state = new MutableStateHolder(initial);
    }
}
