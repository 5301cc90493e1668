package unnamed;

/** The keeper flags RulesetLoader's kind 0 effect reads: whether protection is on and a start is pending. */
public final class SettingsState {
    public final boolean enabled;
    public final boolean pending;

    public SettingsState(boolean enabled, boolean pending) {
        this.enabled = enabled;
        this.pending = pending;
    }

    /** The data-class copy: a set bit of mask keeps that field (bit 0 enabled, bit 1 pending). */
    public static SettingsState copy$default(SettingsState state, boolean enabled, boolean pending, boolean a, boolean b, Object c, int mask) {
        return new SettingsState((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.pending : pending);
    }
}
