/*
 * Sends one HTTP POST of a JSON payload for a given attempt number and turns the outcome into a
 * result object without ever suspending. A caller invokes the lambda with the attempt number.
 * invoke builds a fresh copy through create, which carries over the url, key and payload, and then
 * runs invokeSuspend on that copy. invokeSuspend opens the connection, writes the payload and
 * reads the response body. It returns ApiSuccess for a 2xx status, ApiOrderFailure with the status
 * and an extracted error code for any other status, or ApiUnavailable when setup or I/O throws an
 * Exception, and it disconnects the connection on every path once opened.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlipayPostRetryCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Attempt number, set by create from the first invoke argument; values above 1 are logged as
     * retries.
     */
    public int attempt;
    public final String url;
    public final String apiKey;
    public final String payload;

    public AlipayPostRetryCall(String url, String apiKey, String payload, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }

    /**
     * Returns a new instance rather than reusing this one, so each invocation has its own attempt
     * value while sharing the immutable url, key and payload.
     */
    @Override
    public final Continuation create(Object attemptObj, Continuation completion) {
        AlipayPostRetryCall cont = new AlipayPostRetryCall(this.url, this.apiKey, this.payload, completion);
        cont.attempt = ((Number) attemptObj).intValue();
        return cont;
    }

    @Override
    public final Object invoke(Object attemptObj, Object cont) {
        int a = ((Number) attemptObj).intValue();
        Continuation continuation = (Continuation) cont;
        return ((AlipayPostRetryCall) this.create(a, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable not caught by the inner handlers, such as an Error, leaves through rethrow
        // unchanged and unwrapped.
        try {
            int attempt = this.attempt;
            CoroutineUtils.throwOnFailure(result);
            String url = this.url;
            String apiKey = this.apiKey;
            String payload = this.payload;

            if (attempt > 1) {
                Log.i("IapAlipay", "重试：第 " + attempt + " 次");
            }

            HttpURLConnection conn;
            try {
                // A setup failure here, including a ClassCastException for a URL whose connection
                // is not HTTP, returns ApiUnavailable before there is any connection to
                // disconnect.
                URLConnection openConn = new URL(url).openConnection();
                openConn.getClass();
                conn = (HttpURLConnection) openConn;
                conn.setRequestMethod("POST");
                // Waits at most 5 seconds to connect and 15 seconds per read; because the real
                // connect happens at getOutputStream, a timeout is thrown inside the second try
                // and yields ApiUnavailable.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(15000);
                conn.setDoOutput(true);

                conn.setRequestProperty("Content-Type", "application/json");
                // The same key is sent twice, as an apikey header and as a Bearer token.
                conn.setRequestProperty("apikey", apiKey);
                conn.setRequestProperty("Authorization", "Bearer " + apiKey);
            } catch (Exception e) {
                String msg = NameSuffixer.concat(e.getClass().getSimpleName(), " ", e.getMessage());
                Log.w("IapAlipay", "请求连接失败（第 " + attempt + " 次）：" + msg);
                return new ApiUnavailable("连接失败：" + msg);
            }

            // the connection is released on every path once it has been opened
            try {
                OutputStream out = conn.getOutputStream();
                // On a write failure the stream is closed through Kv.closeFinally together with
                // the original throwable, which then reaches the outer catch; on success the
                // stream is closed right after this block.
                try {
                    byte[] bytes = payload.getBytes(CharsetConstants.defaultCharset);
                    bytes.getClass();
                    out.write(bytes);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        Kv.closeFinally(out, t);
                    }
                }
                out.close();

                int code = conn.getResponseCode();
                // A 2xx status reads the normal stream and anything else reads the error stream;
                // for example 204 uses getInputStream while 404 uses getErrorStream, which may
                // return null.
                InputStream inputStream = 200 <= code && code < 300
                        ? conn.getInputStream()
                        : conn.getErrorStream();

                String body = null;
                if (inputStream != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, CharsetConstants.defaultCharset);
                    BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        body = TextIo.readText(reader);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            Kv.closeFinally(reader, t);
                        }
                    }
                    reader.close();
                }
                // A missing stream leaves body null, so it becomes empty and the result objects
                // receive a non-null string.
                if (body == null) {
                    body = "";
                }

                Object result2;
                if (200 <= code && code < 300) {
                    result2 = new ApiSuccess(body);
                } else {
                    // A failure body is parsed for an error code and logged in shortened form, and
                    // then the status and that code are returned together.
                    String errCode = AlipayOrderClient.extractError(body);
                    Log.w("IapAlipay", "请求被拒：http=" + code + " code=" + errCode + " body=" + TextSearch.take(120, body));
                    result2 = new ApiOrderFailure(code, errCode);
                }

                return result2;
            } catch (Exception e) {
                String msg = e.getClass().getSimpleName() + " " + e.getMessage();
                Log.w("IapAlipay", "请求失败（第 " + attempt + " 次）：" + msg);
                ApiUnavailable callResult = new ApiUnavailable("读写失败：" + msg);
                return callResult;
            } finally {
                conn.disconnect();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casts to an unchecked type parameter so that any Throwable, checked or not, can be thrown
     * from a method that declares none; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
