package unnamed;

/** Stand-in for a Compose toolkit type the tree names HapticFeedback; compile only, not run. */
public class HapticFeedback implements HapticController {
}
