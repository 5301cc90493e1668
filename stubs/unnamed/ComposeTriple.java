package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeTriple {
    public static Object findOwner(FocusTargetNode a0) {
        return null;
    }

    public static Session requireCoordinator(DrawModifier a0, int a1) {
        return null;
    }

    public static ModifierNode pop(ReferenceArray a0) {
        return null;
    }

    /**
     * Drops isError, icons, keyboard options and line limits, all of which Material3's TextField
     * applies.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, WeightModifier modifier, boolean enabled, Object readOnly, Object label, Object placeholder, Object leadingIcon, boolean isError, Object trailingIcon, InputOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object a15, Object a16, Composer composer, int changed, int changed1, int defaults) {
        StandInViews.textField(composer, value, onValueChange, modifier, enabled, label, placeholder);
    }
}
