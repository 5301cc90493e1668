package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DragHandleUpdate {
    public DragHandleUpdate(BottomSheetDefaults a0, ComposeState a1, float a2, float a3, Shape a4, long a5, int a6) {
    }
}
