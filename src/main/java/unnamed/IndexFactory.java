package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Builds RuleCatalog's lookup tables: by module name (kind 22) or by resource path (kind 23). */
public final class IndexFactory implements Function0 {
    private final byte kind;

    public IndexFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Map index = new LinkedHashMap();
        for (Object item : RuleCatalog.catalog) {
            ModuleSpec spec = (ModuleSpec) item;
            index.put(kind == 22 ? spec.id : spec.path, spec);
        }
        return index;
    }
}
