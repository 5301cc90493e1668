package unnamed;

/** A bundled rule module of RuleCatalog: its id, title, source type, group and resource path. */
public final class ModuleSpec {
    public final String id;
    public final String title;
    public final SourceType sourceType;
    public final ModuleGroup group;
    public final String path;
    public final boolean skipDivert;
    public final boolean confirmOnDisable;

    public ModuleSpec(String id, String title, SourceType sourceType, ModuleGroup group, String path, boolean skipDivert, boolean confirmOnDisable) {
        this.id = id;
        this.title = title;
        this.sourceType = sourceType;
        this.group = group;
        this.path = path;
        this.skipDivert = skipDivert;
        this.confirmOnDisable = confirmOnDisable;
    }

    /** Bit 32 gives skipDivert its default (false), bit 64 confirmOnDisable (false). */
    public ModuleSpec(String id, String title, SourceType sourceType, ModuleGroup group, String path, int defaultsMask) {
        this(id, title, sourceType, group, path, false, false);
    }
}
