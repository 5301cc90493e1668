package unnamed;

/** Where a module's rules come from: a domain list, or a URL list for deep inspection. */
public enum SourceType {
    DOMAIN,
    URL
}
