/*
 * Three fields that each hold the same UTF-8 Charset from Kotlin's Charsets.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets. */
public final class CharsetConstants {
    public static final Charset UTF8 = Charsets.UTF_8;
    public static final Charset charset = Charsets.UTF_8;
    public static final Charset defaultCharset = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
