package unnamed;

import java.util.Map;

/** The composition locals in force where a node is emitted. */
public class CompositionLocalMap {
    final Map<Object, Object> values;

    CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
