package unnamed;

/** Compose's MutatePriority; compile only, not run. */
public enum DragPriority {
    Default, UserInput, PreventUserInput
}
