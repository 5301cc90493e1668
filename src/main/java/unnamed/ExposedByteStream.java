/*
 * Byte output stream whose getBuffer returns its internal array itself, including capacity beyond
 * the written count.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        bArr.getClass();
        return bArr;
    }

    public ExposedByteStream(int size) {
        super(size);
    }
}
