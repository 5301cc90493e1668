/*
 * Singleton OutputStream that discards every byte written to it.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   public static final NullOutputStream INSTANCE = new NullOutputStream();

   @Override
   public final void write(int b) {
   }

   @Override
   public final void write(byte[] bytes, int off, int len) {
      // Dereferences the array so that a null buffer throws NullPointerException.
      bytes.getClass();
   }
}
