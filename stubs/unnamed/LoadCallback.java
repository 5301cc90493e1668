package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback; compile only, not run. */
public class LoadCallback {
    public void onFailed(Throwable error) {
    }
}
