package unnamed;

/** Stand-in for the unidentified library base class of SharedSentinels (the tree names it IntrinsicsKt; kotlin's own IntrinsicsKt is final); compile only, not run. */
public class IntrinsicsKt {
}
