package unnamed;

/** Stand-in for the unidentified library base class of RecyclerSetup; compile only, not run. */
public class SetupBase {
    public SetupBase() {
    }

    public SetupBase(SetupHost host) {
    }

    public void onBind(SetupHost host) {
    }

    public void onLayout(int width, LayoutHolder holder) {
    }
}
