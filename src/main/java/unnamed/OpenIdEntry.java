package unnamed;

/** One OpenID of the Meizu OpenID provider (udid, oaid, vaid, aaid), by name; the app fetches none. */
public final class OpenIdEntry {
    public final String name;

    public OpenIdEntry(String name) {
        this.name = name;
    }
}
