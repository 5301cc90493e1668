package unnamed;

/**
 * LazyColumn's item scope (Compose's LazyListScope): the stand-in's lazy list is a plain column,
 * so each item's content is composed into it as soon as it is declared.
 */
public class SectionListScope {
    final Composer composer;

    SectionListScope(Composer composer) {
        this.composer = composer;
    }

    /** item(key) { content }: content takes the item scope, the composer and flags. */
    public static void item(SectionListScope scope, String key, Object content, int defaults) {
        scope.composer.group(key, () -> StandInViews.invokeContent(scope.composer, content, null));
    }

    /** items(count, key, contentType) { index -> content }. */
    public void items(int count, Object key, Object contentType, ComposableFunction itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            composer.group("item" + i, () -> itemContent.invoke(StandInScope.INSTANCE, index, composer, 0));
        }
    }
}
