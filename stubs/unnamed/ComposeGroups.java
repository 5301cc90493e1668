package unnamed;

/** Compose foundation modifiers (padding, size) and small composables the screens call through this bag; see Modifier for what reaches the views. */
public class ComposeGroups {
    public static Object blockRadioModifier = Modifier.EMPTY;
    public static Object allowRadioModifier = Modifier.EMPTY;
    public static Object iconButtonContent = new Object();

    public static Modifier materializeModifier(Object composer, Object modifier) {
        return Modifier.of((ComposeState) modifier);
    }

    public static Modifier padding(ComposeState modifier, float all) {
        return Modifier.with(modifier, new Modifier.Padding(all, all, all, all));
    }

    public static Modifier rememberModifier(Composer composer, Object modifier) {
        return Modifier.of((ComposeState) modifier);
    }

    public static Modifier materialize(Object composer, Object modifier) {
        return Modifier.of((ComposeState) modifier);
    }

    public static Modifier sizeWith(ComposeState modifier, float size) {
        return Modifier.with(modifier, new Modifier.Size(size, size));
    }

    public static Modifier attachState(Composer composer, Object modifier) {
        return Modifier.of((ComposeState) modifier);
    }

    public static void spacer(Object modifier, float size, Object extra, Composer composer, int changed, int defaults) {
        StandInViews.spacer(composer, Modifier.with(modifier, new Modifier.Size(size, size)));
    }

    public static Modifier remember(Composer composer, ComposeState modifier) {
        return Modifier.of(modifier);
    }

    public static Modifier paddingHorizontal(ComposeState modifier, float horizontal) {
        return Modifier.with(modifier, new Modifier.Padding(horizontal, 0f, horizontal, 0f));
    }

    public static Modifier paddingAxes(ComposeState modifier, float horizontal, float vertical, int defaults) {
        // Bit 0 of defaults leaves horizontal at 0, bit 1 vertical.
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Modifier.with(modifier, new Modifier.Padding(h, v, h, v));
    }

    public static Modifier paddingAll(ComposeState modifier, float all) {
        return Modifier.with(modifier, new Modifier.Padding(all, all, all, all));
    }

    public static Modifier withItemScope(ComposeState modifier, RowScope scope) {
        return Modifier.of(modifier);
    }

    /**
     * Returns null in this stub, whereas Compose's padding(horizontal, vertical) returns the
     * modifier with that padding added.
     */
    public static Modifier paddingSymmetric(ComposeState a0, float a1, float a2) {
        return null;
    }

    public static Modifier paddedModifier(ComposeState modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Modifier.with(modifier, new Modifier.Padding(h, v, h, v));
    }

    public static Modifier then(ComposeState modifier, Object element) {
        return Modifier.of(modifier).then(element instanceof ComposeState ? (ComposeState) element : Modifier.EMPTY);
    }

    public static void appLogo(Object painter, float size, Object fallback, Composer composer, int changed, int defaults) {
        StandInViews.icon(composer, VectorIcon.named("AppLogo"), null, null, size);
    }

    /**
     * Also null here, where Compose's defaulted padding call returns a padded modifier.
     */
    public static Object paddingSymmetric(ComposeState a0, float a1, float a2, int a3) {
        return null;
    }

    /**
     * Returns null, unlike Compose's padding(start, top, end, bottom), which returns a padded
     * modifier.
     */
    public static Modifier padding(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return null;
    }
}
