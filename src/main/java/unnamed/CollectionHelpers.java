package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin stdlib helpers: list builders, listOf and the size helpers. */
public final class CollectionHelpers {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** An empty list to fill, then to seal with build (Kotlin's buildList). */
    public static List newListCollector() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The installed online copy of a bundled module newer than version (RulesFiles.kt's artifactFiles), or null. */
    public static ArtifactFiles findArtifact(android.content.Context context, String id, String version) {
        return RulesFilesKt.artifactFiles(context, id, version);
    }

    /** The #COUNT= header of a rule file, or null. */
    public static Integer readCount(java.io.File file) {
        return RulesFilesKt.readRuleCount(file);
    }
}
