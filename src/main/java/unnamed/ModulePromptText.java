/*
 * Supplies a module prompt's text as a composable lambda in both the two-argument and
 * three-argument call shapes. The three-argument shape drops its scope and delegates to the
 * two-argument one.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** A module prompt's text by kind: 1 the disable prompt's title (the module's name), 0 the deep-inspection prompt's text. */
public final class ModulePromptText implements Function3, Function2 {
    public final ModuleItem module;
    public final byte kind;

    public ModulePromptText(ModuleItem module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Kind 1 shows the name as is. Any other kind, such as 0, formats modules_deep_text with
        // the name.
        ComposeHost.label(c, this.kind == 1 ? this.module.name : StandInViews.context(c).getString(R.string.modules_deep_text, this.module.name));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
