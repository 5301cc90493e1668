package unnamed;

/** Compose's MutatePriority; compile only, not run. */
public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
