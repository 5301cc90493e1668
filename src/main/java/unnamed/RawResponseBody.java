/*
 * OkHttp response body backed by a given source, length and media type string. contentType parses
 * the string through DatabaseHolder.parseMediaType on every call, and a null or unparseable string
 * gives null instead of an exception.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class RawResponseBody extends ResponseBody {
    public final String mediaType;
    public final long contentLength;
    public final BufferedSource bodySource;

    public RawResponseBody(String mediaType, long contentLength, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        String value = mediaType;
        MediaType result = null;
        if (value != null) {
            try {
                result = DatabaseHolder.parseMediaType(value);
            } catch (IllegalArgumentException e) {
                result = null;
            }
        }
        return result;
    }

    @Override
    public final BufferedSource source() {
        // Returns the same source object on every call, so the body can be read only as far as
        // that source allows.
        return bodySource;
    }
}
