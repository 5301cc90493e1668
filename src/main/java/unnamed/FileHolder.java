package unnamed;

/** The first object RulesetLoader's kind 2 body hands to its two StartupTask launches; nothing builds that body, and it reads no member. */
public final class FileHolder {
}
