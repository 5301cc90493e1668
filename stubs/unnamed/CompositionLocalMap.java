package unnamed;

import java.util.Map;

/** The composition locals in force where a node is emitted, under every type the tree declares them as. */
public class CompositionLocalMap implements CompositionLocals, LocalsMap {
    final Map<Object, Object> values;

    CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
