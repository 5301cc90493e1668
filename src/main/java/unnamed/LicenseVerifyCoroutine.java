/*
 * Kind 0 checks a purchase with a server and kind 1 writes a number into preferences. Each invoke
 * call builds a fresh instance through create and runs its invokeSuspend, so the instance that
 * receives invoke keeps its own fields. For kind 0, the first argument becomes the attempt number,
 * and the body posts the purchase as JSON to the URL in holder.payload. It then maps the HTTP
 * reply, or any thrown error, to a ServerResponse. For kind 1, the first argument is a
 * MutablePreferences snapshot that gets the stored attempt under the manager's store key.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Two coroutine bodies share this class; kind 0 verifies a purchase with the server, kind 1 stores an attempt counter.
public final class LicenseVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte kind;
   /**
    * For kind 0, the attempt number set by create; for kind 1, the value to store.
    */
   public int attempt;
   /**
    * For kind 0, the ServerClient; for kind 1, the preferences snapshot that create places here.
    */
   public Object context;
   public final Object receiver;

   public LicenseVerifyCoroutine(ServerClient holder, Purchase purchase, Continuation completion) {
      super(2, completion);
      this.kind = (byte)0;
      this.context = holder;
      this.receiver = purchase;
   }

   public LicenseVerifyCoroutine(OpenIdManager manager, int attempt, Continuation completion) {
      super(2, completion);
      this.kind = (byte)1;
      this.receiver = manager;
      this.attempt = attempt;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.kind;
      Continuation created;
      switch(kind) {
         case 0:
            LicenseVerifyCoroutine verify = new LicenseVerifyCoroutine((ServerClient)this.context, (Purchase)this.receiver, completion);
            verify.attempt = ((Number)value).intValue();
            created = verify;
            break;
         default:
            LicenseVerifyCoroutine store = new LicenseVerifyCoroutine((OpenIdManager)this.receiver, this.attempt, completion);
            store.context = value;
            created = store;
      }

      return created;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int attemptNumber;
      switch(this.kind) {
         case 0:
            attemptNumber = ((Number)first).intValue();
            break;
         default:
            attemptNumber = 0;
      }

      Object outcome;
      switch(this.kind) {
         case 0:
            outcome = ((LicenseVerifyCoroutine)this.create(attemptNumber, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            outcome = ((LicenseVerifyCoroutine)this.create((MutablePreferences)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object receiver = this.receiver;
      switch(kind) {
         case 0: {
            ErrorCode networkError = ErrorCode.NETWORK;
            int attempt = this.attempt;
            // Rethrows when the coroutine was resumed with a failure.
            CoroutineUtils.throwOnFailure(result);
            ServerClient holder = (ServerClient)this.context;
            Purchase purchase = (Purchase)receiver;
            // Only retries, meaning attempts above 1, are logged, along with their number.
            if (attempt > 1) {
               Log.i("Iap", "\u6388\u6743\u6821\u9a8c\u91cd\u8bd5\uff1a\u7b2c " + attempt + " \u6b21");
            }

            Object response;
            // Two labelled blocks steer the flow. Leaving finished carries a built response, while
            // leaving failed carries a throwable that becomes a Result.Failure below.
            finished: {
               Throwable failure;
               failed: {
                  HttpURLConnection connection;
                  OutputStream output;
                  try {
                     URLConnection rawConnection = (new URL((String)holder.payload)).openConnection();
                     rawConnection.getClass();
                     connection = (HttpURLConnection)rawConnection;
                     connection.setRequestMethod("POST");
                     // Connecting may take up to 5 seconds and each read up to 15 seconds.
                     connection.setConnectTimeout(5000);
                     connection.setReadTimeout(15000);
                     connection.setDoOutput(true);
                     connection.setRequestProperty("Content-Type", "application/json");
                     connection.setRequestProperty("apikey", "YOUR_SUPABASE_PUBLISHABLE_KEY");
                     output = connection.getOutputStream();
                  } catch (Throwable openError) {
                     failure = openError;
                     break failed;
                  }

                  Charset charset;
                  try {
                     String json = holder.buildPurchaseJson(purchase);
                     // The same charset encodes the request body and later decodes the reply.
                     charset = CharsetConstants.charset;
                     byte[] bytes = json.getBytes(charset);
                     bytes.getClass();
                     output.write(bytes);
                  } catch (Throwable writeError) {
                     try {
                        // On a write failure, the stream and the error go to Kv.closeFinally; if
                        // that throws, its exception becomes the failure instead.
                        Kv.closeFinally(output, writeError);
                     } catch (Throwable closeError) {
                        failure = closeError;
                        break failed;
                     }

                     failure = writeError;
                     break failed;
                  }

                  int responseCode;
                  String body;
                  String detail;
                  read: {
                     BufferedReader reader;
                     try {
                        // The request body is closed before the response code is asked for.
                        output.close();
                        responseCode = connection.getResponseCode();
                        InputStream input;
                        // 2xx replies are read from the input stream and other replies from the
                        // error stream. A null stream leaves body null, which is read as empty
                        // below.
                        if (200 <= responseCode && responseCode < 300) {
                           input = connection.getInputStream();
                        } else {
                           input = connection.getErrorStream();
                        }

                        detail = null;
                        if (input == null) {
                           body = null;
                           break read;
                        }

                        InputStreamReader streamReader = new InputStreamReader(input, charset);
                        reader = new BufferedReader(streamReader, 8192);
                     } catch (Throwable responseError) {
                        failure = responseError;
                        break failed;
                     }

                     try {
                        body = TextIo.readAll(reader);
                     } catch (Throwable readError) {
                        try {
                           Kv.closeFinally(reader, readError);
                        } catch (Throwable closeError) {
                           failure = closeError;
                           break failed;
                        }

                        failure = readError;
                        break failed;
                     }

                     try {
                        // A failure while closing the reader after a full read also counts as a
                        // failure.
                        reader.close();
                     } catch (Throwable closeError) {
                        failure = closeError;
                        break failed;
                     }
                  }

                  String errorCode = "";
                  try {
                     if (body == null) {
                        body = "";
                     }

                     // A 2xx body that does not parse as an entitlement becomes a SERVER_REJECTED
                     // error with "badPayload", not a success.
                     if (200 <= responseCode && responseCode < 300) {
                        Entitlement entitlement = TextIo.parseEntitlement(body);
                        if (entitlement == null) {
                           Log.w("Iap", "\u6388\u6743\u54cd\u5e94\u683c\u5f0f\u975e\u6cd5\uff0c\u957f\u5ea6=" + body.length());
                           response = new ServerResponse.ErrorResponse(new PurchaseError(ErrorCode.SERVER_REJECTED, "badPayload"));
                           break finished;
                        }

                        response = new ServerResponse.OkResult(entitlement);
                        break finished;
                     }

                     // Rejections carry "error|<code>" and "detail|<text>" lines.
                     String trimmed = TextSearch.trim(body).toString();
                     trimmed.getClass();
                     LineIterator errorLines = new LineIterator(trimmed);
                     Object errorLine;
                     // Takes the first line that starts with "error|"; if there is none, errorCode
                     // stays empty.
                     do {
                        if (!errorLines.hasNext()) {
                           errorLine = null;
                           break;
                        }

                        errorLine = errorLines.next();
                     } while (!StringPredicates.startsWith((String)errorLine, "error|", false));

                     String errorEntry = (String)errorLine;
                     String parsedCode;
                     if (errorEntry != null) {
                        parsedCode = TextSearch.trim(TextSearch.removePrefix(errorEntry, "error|")).toString();
                     } else {
                        parsedCode = null;
                     }

                     if (parsedCode != null) {
                        errorCode = parsedCode;
                     }

                     // A second pass finds the first "detail|" line. An empty detail stays null,
                     // so errorCode is used in its place.
                     LineIterator detailLines = new LineIterator(trimmed);
                     Object detailLine;
                     do {
                        if (!detailLines.hasNext()) {
                           detailLine = null;
                           break;
                        }

                        detailLine = detailLines.next();
                     } while (!StringPredicates.startsWith((String)detailLine, "detail|", false));

                     String detailEntry = (String)detailLine;
                     if (detailEntry != null) {
                        String parsedDetail = TextSearch.trim(TextSearch.removePrefix(detailEntry, "detail|")).toString();
                        if (parsedDetail != null && parsedDetail.length() > 0) {
                           detail = parsedDetail;
                        }
                     }

                     Log.w("Iap", "\u6388\u6743\u6821\u9a8c\u88ab\u62d2\uff1ahttp=" + responseCode + " code=" + errorCode + " detail=" + (detail == null ? "none" : detail));
                     // Codes of 500 and above become NETWORK errors; other codes become a
                     // RejectedResponse. Example: 409 with "error|dup" and "detail|used" gives
                     // RejectedResponse("409:dup", "used"), while 503 with an empty body gives a
                     // NETWORK error with an empty message.
                     if (responseCode >= 500) {
                        response = new ServerResponse.ErrorResponse(new PurchaseError(networkError, detail != null ? detail : errorCode));
                        break finished;
                     }

                     response = new ServerResponse.RejectedResponse(responseCode + ":" + errorCode, detail != null ? detail : errorCode);
                     break finished;
                  } catch (Throwable parseError) {
                     failure = parseError;
                  }
               }

               response = new Result.Failure(failure);
            }

            // A failure from the connect, write, read or parse steps is logged with its class and
            // message and mapped to a NETWORK PurchaseError, so every path ends in a
            // ServerResponse.
            Throwable failureCause = ResultUtils.exceptionOrNull(response);
            if (failureCause != null) {
               Log.w("Iap", "\u6388\u6743\u6821\u9a8c\u5931\u8d25\uff1a" + failureCause.getClass().getSimpleName() + " " + failureCause.getMessage());
               response = new ServerResponse.ErrorResponse(new PurchaseError(networkError, failureCause.getMessage()));
            }

            return (ServerResponse)response;
         }
         default: {
            CoroutineUtils.throwOnFailure(result);
            MutablePreferences snapshot = (MutablePreferences)this.context;
            OpenIdManager manager = (OpenIdManager)receiver;
            // The stored attempt is written into the snapshot under the key from getOaidStore.
            snapshot.set((Preferences.Key)manager.getOaidStore(), this.attempt);
            return Unit.INSTANCE;
         }
      }
   }
}
