package unnamed;

/** A layout node setter under its obfuscated name (see Updater). */
public interface h00 {
}
