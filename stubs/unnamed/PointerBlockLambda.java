package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PointerBlockLambda {
    public PointerBlockLambda(androidx.compose.ui.input.pointer.PointerInputScope a0, PointerBlock a1, Object a2, PointerEventWrapper a3, Object a4, byte a5) {
    }
}
