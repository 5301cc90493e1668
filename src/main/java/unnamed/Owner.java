package unnamed;

/** The receiver RulesetLoader's kind 0 effect (the keeper-state effect) is built with; nothing builds that effect, and its body reads no member. */
public interface Owner {
}
