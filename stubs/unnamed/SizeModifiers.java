package unnamed;

/** Compose foundation size modifiers (fillMaxWidth, height, fillMaxSize); see Modifier. */
public class SizeModifiers {
    public static final Modifier fillMaxSize = Modifier.with(null, new Modifier.Fill(true, true));

    /**
     * The fraction is ignored, so this always fills the whole width, unlike Compose's
     * fillMaxWidth(fraction).
     */
    public static Modifier fillMaxWidth(ComposeState modifier, float fraction) {
        return Modifier.with(modifier, new Modifier.Fill(true, false));
    }

    public static Modifier height(ComposeState modifier, float height) {
        return Modifier.with(modifier, new Modifier.Size(-1f, height));
    }

    public static Modifier sizeIn(ComposeState a0, Object a1, Object a2, float a3, float a4, int a5) {
        return null;
    }
}
