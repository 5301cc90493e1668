package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The modules screen's file import button (kind 0): opens the document picker through the screen's launcher. */
public final class PickRulesFileAction implements Function0 {
    public final ActivityResultLauncherRef launcher;
    public final byte kind;

    public PickRulesFileAction(ActivityResultLauncherRef launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
