package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ContentTypeProvider {
    public ContentTypeProvider(java.util.List a0, byte a1) {
    }
}
