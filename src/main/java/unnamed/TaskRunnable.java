/*
 * Runnable that performs one of five jobs picked by the type byte, reading its inputs from three
 * untyped slots. The jobs are a static PayTask call, a blocking Room transaction coroutine, an
 * update archive download, a warning dialog and an activity launch with a fallback context. The
 * three-argument constructor fixes type 1; the four-argument one takes the type explicitly. Each
 * case casts the slots to the types it expects, so a slot of the wrong type fails with
 * ClassCastException when run.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.ContinuationInterceptor;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.BuildersKt;

public final class TaskRunnable implements Runnable {
   public final byte type;

   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * Sets up the transaction job: firstArg is the continuation, secondArg the database and
    * thirdArg the block.
    */
   public TaskRunnable(TransactionContinuation continuation, RoomDatabase request, SnapshotTimeoutBlock block) {
      this.type = 1;
      this.firstArg = continuation;
      this.secondArg = request;
      this.thirdArg = block;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         // Passes the PayTask from thirdArg, the PayParams from firstArg and the string from
         // secondArg.
         PayTask.a((PayTask)this.thirdArg, (PayParams)this.firstArg, (String)this.secondArg);
         return;
      case 1: {
         TransactionContinuation continuation = (TransactionContinuation)this.firstArg;
         // runBlocking keeps this thread occupied until the export coroutine completes.
         try {
            // The interceptor is removed from the context before launching. If the launch throws,
            // the continuation is cancelled with that error.
            BuildersKt.runBlocking(continuation.context.minusKey(ContinuationInterceptor.Key), new DeckExportCoroutine((RoomDatabase)this.secondArg, continuation, (SnapshotTimeoutBlock)this.thirdArg, null, (byte)10));
         } catch (Throwable e) {
            continuation.cancel(e);
         }
         return;
      }
      case 2: {
         // Downloads the archive into a fresh working directory
         String workDir = ((UpdateManager)this.thirdArg).workDir;
         File dir = new File(workDir);
         // Any previous working directory is deleted first, so the download starts in an empty
         // directory.
         if (dir.exists()) {
            StaticHelpers.deletePath(workDir);
         }
         dir.mkdir();
         String url = ((UpdateInfo)this.firstArg).url;
         // The archive is written as downloading.zip inside workDir.
         String target = StringJoins.joinTo(new StringBuilder(), ((UpdateManager)this.thirdArg).workDir, "/downloading.zip");
         DownloadCallback callback = (DownloadCallback)this.secondArg;
         try {
            HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
            connection.connect();
            // Any status other than 200 throws, and the catch below handles it like a network or
            // file error.
            if (connection.getResponseCode() != 200) {
               throw new IOException("Server returned HTTP " + connection.getResponseCode());
            }
            connection.getContentLength();
            File file = new File(target);
            // A file left over from an earlier attempt is removed before writing.
            if (file.exists()) {
               file.delete();
            }
            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream stream = new FileOutputStream(file)) {
               // Copies the body in 4096-byte chunks until read returns -1 at end of stream.
               byte[] buffer = new byte[4096];
               while (true) {
                  int read = inputStream.read(buffer);
                  if (read == -1) {
                     break;
                  }
                  stream.write(buffer, 0, read);
               }
               // onDownloaded is called only after the whole body has been copied without error.
               callback.onDownloaded();
            }
         } catch (Throwable e) {
            // On any failure the error is logged and the owning UpdateManager's downloading flag
            // is cleared; this case does not touch the flag on success.
            Logs.logException(e);
            ((UpdateManager)callback.owner).downloading = false;
         }
         return;
      }
      case 3: {
         final Activity activity = (Activity)this.firstArg;
         final SslDenyListener listener = new SslDenyListener(this);
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         TextUtils.isEmpty(null);
         if (!TextUtils.isEmpty("确定")) {
            builder.setNegativeButton("确定", listener);
         }
         builder.setTitle("安全警告");
         builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
         Dialog dialog = builder.create();
         // The dialog cannot be closed by touching outside it, and KeyBlocker receives its key
         // events.
         dialog.setCanceledOnTouchOutside(false);
         dialog.setOnKeyListener(new KeyBlocker());

         try {
            // Showing the dialog can throw; the error is logged as a warning and the runnable
            // returns without rethrowing.
            dialog.show();
         } catch (Throwable e) {
            Logs.logWarning("mspl", "showDialog ");
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            sw.toString();
         }
         return;
      }
      default:
         try {
            LaunchState state = (LaunchState)this.thirdArg;
            Activity activity = state.activity;
            // Prefers the stored activity. Without one, it logs ErrActNull2 and falls back to the
            // application context, and does nothing more if that is null too.
            if (activity != null) {
               activity.startActivity((Intent)this.firstArg);
            } else {
               ComposeCommons.logInfo(state.env, "biz", "ErrActNull2", "");
               Context context = ((LaunchState)this.thirdArg).env.appContext;
               if (context != null) {
                  context.startActivity((Intent)this.firstArg);
               }
            }
         } catch (Throwable e) {
            ComposeCommons.logError(((LaunchState)this.thirdArg).env, "biz", "ErrActEx2", e);
            LaunchState state = (LaunchState)this.thirdArg;
            Activity activity = state.activity;
            Fallbacks.reportFailure(state.env, activity, "startActivityEx");
            // On a launch failure the error is logged and reported, then the result is set to
            // scheme_failed and one thread waiting on secondArg is woken. notify needs secondArg's
            // monitor, which is why the block is synchronized. The success path sets no result and
            // notifies no one.
            synchronized (this.secondArg) {
               try {
                  ((LaunchState)this.thirdArg).result = "scheme_failed";
                  this.secondArg.notify();
               } catch (Throwable e1) {
                  ComposeCommons.logError(((LaunchState)this.thirdArg).env, "biz", "BSAResultEx", e1);
               }
            }
         }
         return;
      }
   }

   public TaskRunnable(Object third, Object first, Object second, byte type) {
      this.type = type;
      this.thirdArg = third;
      this.firstArg = first;
      this.secondArg = second;
   }
}
