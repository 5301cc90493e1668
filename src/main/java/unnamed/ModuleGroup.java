package unnamed;

/** The group a bundled module is listed under. */
public enum ModuleGroup {
    ADS,
    TRACK,
    MALWARE
}
