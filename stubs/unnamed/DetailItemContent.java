package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A host row of the detail screen (access rows, kinds 0 to 2; connections, kind 3): the host, then
 * the allow and block icons, each handing (host, action) to the screen's next action, which asks
 * for the rule's scope.
 */
public class DetailItemContent implements Function4 {
    public final List items;
    public final Object stateHolder;
    public final Function1 nextAction;
    public final Object rules;
    public final Object detailsEnabled;
    public final byte kind;

    public DetailItemContent(Object items, Object stateHolder, Function1 nextAction, Object rules, Object detailsEnabled, byte kind) {
        this.items = (List) items;
        this.stateHolder = stateHolder;
        this.nextAction = nextAction;
        this.rules = rules;
        this.detailsEnabled = detailsEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        String host = kind == 3 ? ((DeckEntry) item).name : ((AccessHistoryRow) item).host;
        Composer c = (Composer) composer;
        StandInViews.container(c, true, null, () -> {
            Texts.text(host, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            ComposeTextField.iconButton(() -> nextAction.invoke(new kotlin.Pair(host, "ALLOW")), null, false, null, null,
                    new LambdaDispatcher((byte) 12), c, 0, 62);
            ComposeTextField.iconButton(() -> nextAction.invoke(new kotlin.Pair(host, "BLOCK")), null, false, null, null,
                    new LambdaDispatcher((byte) 13), c, 0, 62);
        });
        return Unit.INSTANCE;
    }
}
