package unnamed;

import kotlin.Unit;

/** The modules screen's file import button (kind 0): opens the document picker through the screen's launcher. */
public final class PickRulesFileAction implements wq0 {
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
