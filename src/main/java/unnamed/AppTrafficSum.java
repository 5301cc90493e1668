package unnamed;

/** An app's summed upload and download since a day. */
public final class AppTrafficSum {
    public final long upload;
    public final long download;

    public AppTrafficSum(long upload, long download) {
        this.upload = upload;
        this.download = download;
    }
}
