/*
 * Adapts a composable content block to a two-argument function that takes a Composer and an int
 * flag word. The constructor used picks which of two rendering paths invoke takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * This is 0 when built with the three-argument constructor and 1 with the four-argument one,
     * whose trailing int argument is ignored.
     */
    public final byte kind;
    public final ComposeViewContext viewContext;
    public final ComposeHostView host;
    public final ComposableFunction content;

    public ContentLambda(ComposeViewContext composeViewContext, ComposeHostView composeHostView, ComposableFunction composableFunction, int i) {
        this.kind = 1;
        this.viewContext = composeViewContext;
        this.host = composeHostView;
        this.content = composableFunction;
    }

    public ContentLambda(ComposeHostView composeHostView, ComposeViewContext composeViewContext, ComposableFunction composableFunction) {
        this.kind = 0;
        this.host = composeHostView;
        this.viewContext = composeViewContext;
        this.content = composableFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // Bit 0 of the flags goes through directly. The second argument is false only when
                // bits 0 and 1 read 2: i=2 gives false, while i=3 or i=0 gives true.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    Keys.render(this.host, this.viewContext.contentKey, this.content, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The flag word is unboxed but not used; ComposeResources.wrap(1) is passed in its
                // place.
                this.viewContext.show(this.host, this.content, (Composer) obj, ComposeResources.wrap(1));
                return Unit.INSTANCE;
        }
    }
}
