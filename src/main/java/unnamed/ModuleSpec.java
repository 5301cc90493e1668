package unnamed;

/** A bundled rule module of RuleCatalog: its id, title, source type, group and resource path. */
public final class ModuleSpec {
    public final String id;
    public final String title;
    public final SourceType sourceType;
    public final ModuleGroup group;
    public final String path;
    public final boolean confirmOnDisable;
    public final boolean skipDivert;

    public ModuleSpec(String id, String title, SourceType sourceType, ModuleGroup group, String path, boolean confirmOnDisable, boolean skipDivert) {
        this.id = id;
        this.title = title;
        this.sourceType = sourceType;
        this.group = group;
        this.path = path;
        this.confirmOnDisable = confirmOnDisable;
        this.skipDivert = skipDivert;
    }

    /**
     * Kotlin's defaults constructor: bit 32 gives confirmOnDisable its default (false), bit 64
     * skipDivert (false). The argument that callers passing only bit 64 give explicitly is not
     * known; those callers (ads, ads-deep) are premium modules, whose disabling asks for
     * confirmation, so it is taken as true.
     */
    public ModuleSpec(String id, String title, SourceType sourceType, ModuleGroup group, String path, int defaultsMask) {
        this(id, title, sourceType, group, path, (defaultsMask & 32) == 0, false);
    }

    /** The module's position in RuleCatalog.catalog, the order its rows are seeded in. */
    public int getSortOrder() {
        return RuleCatalog.catalog.indexOf(this);
    }
}
