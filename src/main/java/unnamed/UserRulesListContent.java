/*
 * Fills a SectionListScope with one item per rule read from rulesState. Each row shows the rule's
 * host, its action and scope joined by a space, and an icon button that asks viewState to remove
 * that rule. The kind byte is kept but not read here.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: the user rules list's content, one row per rule in rulesState: its host, action and scope, and a Remove rule icon. */
public final class UserRulesListContent implements Function1 {
    public final ComposeStateHolder rulesState;
    public final UserRulesViewModel viewState;
    public final byte kind;

    public UserRulesListContent(ComposeStateHolder rulesState, UserRulesViewModel viewState, byte kind) {
        this.rulesState = rulesState;
        this.viewState = viewState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        SectionListScope scope = (SectionListScope) scopeArg;
        // The list is read once per invoke; every item lambda indexes this same list, so indices
        // stay within the size passed to items.
        List rules = (List) rulesState.getValue();
        scope.items(rules.size(), null, null, new ComposableFunction(0, true, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
            AppRule rule = (AppRule) rules.get((Integer) index);
            Composer c = (Composer) composer;
            StandInViews.container(c, true, null, () -> {
                Texts.text(rule.host, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
                Texts.text(rule.action + " " + rule.scope, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
                ComposeTextField.iconButton(() -> {
                    // Rows come from the captured list, so a removed rule's row stays until invoke
                    // runs again with a new list.
                    viewState.remove(rule);
                    return Unit.INSTANCE;
                }, null, true, null, null, new LambdaDispatcher((byte) 18), c, 0, 62);
            });
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
