package unnamed;

import okhttp3.MediaType;

/** A merged static bag. */
public final class DatabaseHolder {
    // OkHttp: a media type from its text; text that is not one throws IllegalArgumentException.
    public static MediaType parseMediaType(String value) {
        return MediaType.get(value);
    }
}
