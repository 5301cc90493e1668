package unnamed;

/** Stands in for the Kotlin file class a function reference (TrialStartAction) names as its owner; compile only, not run. */
public class ReflectionHost {
}
