package unnamed;

/** Material3 TextButton and IconButton: a Button labelled with its content (see StandInViews), and icons this bag holds. */
public class ComposeTextField {
    public static Icon batterySaverIcon;

    public static VectorIcon exportIcon() {
        return null;
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer, int changed, int defaults) {
        StandInViews.button(composer, onClick, modifier, StandInViews.defaulted(defaults, 2) || enabled, content);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer, int changed, int defaults) {
        StandInViews.button(composer, onClick, modifier, StandInViews.defaulted(defaults, 2) || enabled, content);
    }

    // kotlinx.serialization's buildSerialDescriptor as JsonElementSerializer calls it (compile only).
    public static PrimitiveDescriptor buildDescriptor(String name, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, Object builder) {
        return null;
    }
}
