package unnamed;

/**
 * The receiver the stand-in hands a composable lambda's scope parameter (a column's, row's,
 * box's or button's content scope, under every name it is cast to). It carries nothing.
 */
public class StandInScope extends Scope implements ButtonScope, RowScope, ScreenScope, BoxScope, ColumnContentScope,
        BoxContentScope, FlowScope, LayoutScope, ActionHost {
    static final StandInScope INSTANCE = new StandInScope();

    StandInScope() {
    }
}
