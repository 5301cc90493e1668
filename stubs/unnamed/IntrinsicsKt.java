package unnamed;

/** Stand-in for the unidentified library base class of SharedSentinels (named IntrinsicsKt here; kotlin's own IntrinsicsKt is final); compile only, not run. */
public class IntrinsicsKt {
}
