package unnamed;

/**
 * What endRestartGroup returns (Compose's ScopeUpdateScope): callers hand it the block that
 * would recompose their group alone. The stand-in recomposes the whole root, so it only keeps it.
 */
public class ScopeUpdate extends RestartScope {
    public Object updateBlock;
    public Object block;

    public void updateScope(Object block) {
        this.updateBlock = block;
    }
}
