package unnamed;

import java.util.List;

import kotlin.Unit;

/** Kind 4: the user rules list's content, one row per rule in rulesState. */
public final class ListContentLambda implements ActionFunction2 {
    public final ComposeStateHolder rulesState;
    public final ViewState viewState;
    public final byte kind;

    public ListContentLambda(ComposeStateHolder rulesState, ViewState viewState, byte kind) {
        this.rulesState = rulesState;
        this.viewState = viewState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        SectionListScope scope = (SectionListScope) scopeArg;
        List rules = (List) rulesState.getValue();
        scope.items(rules.size(), null, null, new ComposableFunction(0, true, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
            Texts.text(String.valueOf(rules.get((Integer) index)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
