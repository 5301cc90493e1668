package unnamed;

/** An app's summed upload and download since a day. */
public final class DailyTrafficDao$AppTrafficSum {
    public final long upload;
    public final long download;

    public DailyTrafficDao$AppTrafficSum(long upload, long download) {
        this.upload = upload;
        this.download = download;
    }
}
