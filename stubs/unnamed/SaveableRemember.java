package unnamed;

/** Compose helpers: rememberSaveable and stringResource; the others compile only. */
public class SaveableRemember {
    /**
     * Unlike Compose's rememberSaveable, this only remembers through the composer and never uses a
     * saved-state registry.
     */
    public static Object C(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return composer.remember(inputs, init);
    }

    public static String J(int id, Composer composer) {
        return StandInViews.context(composer).getString(id);
    }

    public static void F(wo1 a0, Object a1, RestartScope a2) {
    }

    public static void G(Object a0, DerivedState a1) {
    }
}
