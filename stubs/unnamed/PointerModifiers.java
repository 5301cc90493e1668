package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PointerModifiers {
    public static Modifier pointerInput(ComposeState a0, PointerSource a1, androidx.compose.ui.input.pointer.PointerInputEventHandler a2) {
        return null;
    }
}
