package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A rule row of the detail screen: the host, then its action and scope. */
public class RuleItemContent implements Function4 {
    public final List rules;
    public final Object stateHolder;
    public final byte kind;

    public RuleItemContent(List rules, Object stateHolder, byte kind) {
        this.rules = rules;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        AppRule rule = (AppRule) rules.get((Integer) index);
        StandInViews.container((Composer) composer, true, null, () -> {
            Texts.text(rule.host, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            Texts.text(rule.action + " " + rule.scope, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        });
        return Unit.INSTANCE;
    }
}
