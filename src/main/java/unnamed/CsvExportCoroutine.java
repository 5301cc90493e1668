/*
 * One SuspendLambda class serving two coroutine bodies, chosen by kind: kind 0 writes a list as
 * CSV to a content Uri, and kind 1 launches two child tasks in the calling scope. As usual for
 * Kotlin suspend lambdas, invoke calls create to build a fresh instance bound to the scope, then
 * starts it with invokeSuspend. The fields receiver, viewModel, item and label hold different
 * types for each kind. Neither body suspends, so invokeSuspend always finishes in one pass.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class CsvExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * For kind 0 the Context from the constructor; for kind 1 the CoroutineScope that create
     * assigns.
     */
    public Object receiver;
    /**
     * Set only by the constructor: 0 for the CSV write, 1 for launching the tasks.
     */
    public final byte kind;
    public final Object viewModel;
    public final Object item;
    public final Object label;

    /**
     * Kind-1 constructor; receiver stays null until create binds a scope.
     */
    public CsvExportCoroutine(DocumentSource documentSource, GestureListener gestureListener, ExportOptions exportOptions, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.viewModel = documentSource;
        this.item = gestureListener;
        this.label = exportOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case (byte) 0:
                // The kind-0 copy carries over the stored Context and ignores obj.
                return new CsvExportCoroutine((Context) this.receiver, (Uri) this.viewModel, (ArrayList) this.item, (CsvOptions) this.label, continuation);
            default:
                CsvExportCoroutine coroutine = new CsvExportCoroutine((DocumentSource) this.viewModel, (GestureListener) this.item, (ExportOptions) this.label, continuation);
                // Binding the scope here lets invokeSuspend launch the children into it.
                coroutine.receiver = obj;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case (byte) 0:
                // Both branches do the same thing: build an instance for this scope and start it
                // with Unit.
                return ((CsvExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CsvExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            switch (this.kind) {
                case (byte) 0:
                    // Rethrows if the coroutine was resumed with a failure result.
                    ResultKt.throwOnFailure(obj);
                    // ContentResolver may return null here, which leaves obj2 null and reaches
                    // Check.error below.
                    OutputStream openOutputStream = ((Context) this.receiver).getContentResolver().openOutputStream((Uri) this.viewModel);
                    if (openOutputStream != null) {
                        ArrayList arrayList = (ArrayList) this.item;
                        CsvOptions csvOptions = (CsvOptions) this.label;
                        try {
                            // The whole CSV is built in memory and written in a single call,
                            // encoded with CharsetConstants.charset.
                            String csv = CsvExport.toCsv(arrayList, csvOptions);
                            Charset charset = CharsetConstants.charset;
                            byte[] bytes = csv.getBytes(charset);
                            openOutputStream.write(bytes);
                            obj2 = Unit.INSTANCE;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                // closeFinally closes the stream while keeping th as the primary
                                // exception, so a second failure from close does not hide the
                                // original one.
                                CloseableKt.closeFinally(openOutputStream, th);
                                throw th2;
                            }
                        }
                        // The success path closes the stream before the null check below.
                        openOutputStream.close();
                    } else {
                        obj2 = null;
                    }
                    // obj2 is null only when no stream could be opened.
                    if (obj2 == null) {
                        Check.error("export stream unavailable");
                    }
                    return obj2;
                default:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    DocumentSource documentSource = (DocumentSource) this.viewModel;
                    // Both tasks are launched without waiting for them, so they run concurrently
                    // and this body returns at once.
                    CoroutineLauncher.launch(coroutineScope, null, new StartupTask(documentSource, (GestureListener) this.item, null, (byte) 0), 1);
                    CoroutineLauncher.launch(coroutineScope, null, new OptionsTask(documentSource, (ExportOptions) this.label, null, (byte) 19), 1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from the write reach the coroutine
            // machinery unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind-0 constructor; the Context goes straight into receiver because create for kind 0 passes
     * it through.
     */
    public CsvExportCoroutine(Context context, Uri uri, ArrayList arrayList, CsvOptions options, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.receiver = context;
        this.viewModel = uri;
        this.item = arrayList;
        this.label = options;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
