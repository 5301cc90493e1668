package unnamed;

/** The empty-slot marker's type as ModulesScreenKt declares it (see EmptyMarker). */
public interface mc {
}
