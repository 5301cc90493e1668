package unnamed;

/** Stand-in for a Compose toolkit type the tree names SectionListScope; compile only, not run. */
public class SectionListScope {
    public static void item(SectionListScope a0, String a1, Object a2, int a3) {
    }

    public void items(int a0, IndexedKey a1, Object a2, ComposableFunction a3) {
    }
}
