/*
 * Callback that takes coded results through onResult and an end signal through onFinished.
 */
package unnamed;

public interface ResultCallback {
   void onFinished();

   void onResult(int code, Object value);
}
