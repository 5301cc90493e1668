package unnamed;

/** Composer's companion under the name ModulesScreenKt reads the empty-slot marker from. */
public class m10 {
    public static mc a = ComposerState.EMPTY;
}
