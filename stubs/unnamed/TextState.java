package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextState {
    public boolean ready;
    public kotlin.jvm.functions.Function1 onValueChange;
    public TextSelection lastSelection;
    public EditValue value;
    public Function0 onDispose;

    public FieldValue getValue() {
        return null;
    }

    public void notifyChanged(boolean a0) {
    }

    public static EditValue sliceValue(EditValue a0, Object a1) {
        return null;
    }
}
