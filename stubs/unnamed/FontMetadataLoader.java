package unnamed;

/** Stand-in for emoji2's FontRequestMetadataLoader; compile only, not run. */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;

    public void load(Object callback) {
    }
}
