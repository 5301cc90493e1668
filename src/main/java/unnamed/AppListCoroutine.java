/*
 * One suspend-lambda class serves three coroutine bodies on a CaptureSettingsViewModel, chosen by
 * the kind byte. Kind 0 launches an AppScanTask in the view model's scope, kind 1 builds a sorted
 * list of the installed applications, and kind 2 asks MitmCertificate whether its certificate is
 * trusted on the host's context. Each run starts when invoke calls create, which copies host and
 * kind into a fresh instance, and then calls invokeSuspend on it with Unit. A run's kind is
 * therefore fixed when the object is built.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.belmeno.cleardeck.engine.mitm.MitmCertificate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final CaptureSettingsViewModel host;

    public AppListCoroutine(CaptureSettingsViewModel host, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind outside 0 and 1 is normalized to 2, which invokeSuspend handles in its default
        // branch.
        switch (this.kind) {
            case 0:
                return new AppListCoroutine(this.host, continuation, (byte) 0);
            case 1:
                return new AppListCoroutine(this.host, continuation, (byte) 1);
            default:
                return new AppListCoroutine(this.host, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The three branches are identical, since create already carries the kind into the copy
        // that runs.
        switch (b) {
            case 0:
                return ((AppListCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppListCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppListCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the resumed value carries a failure, before any
                // work starts.
                ResultKt.throwOnFailure(obj);
                // The launch is not awaited: this body returns Unit as soon as the task is
                // scheduled.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.host), null, new AppScanTask(this.host, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                Context context = this.host.context;
                // Flags 0 asks the package manager for the plain application list.
                List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
                Sequence apps = CollectionsKt.asSequence(installedApplications);
                // The sequence is lazy, so the InstalledAppStep filter (mode 0) and map (mode 1)
                // run only when toList pulls elements, and both use the same context.
                Sequence filtered = SequencesKt.filter(apps, new InstalledAppStep(context, (byte) 0));
                Sequence mapped = SequencesKt.map(filtered, new InstalledAppStep(context, (byte) 1));
                CaptureOptionOrder ordering = new CaptureOptionOrder((byte) 16);
                // sortedWith buffers every mapped item before ordering it with the
                // CaptureOptionOrder comparator. An empty package list yields an empty list.
                Sequence sorted = SequencesKt.sortedWith(mapped, ordering);
                return SequencesKt.toList(sorted);
            default:
                ResultKt.throwOnFailure(obj);
                // The value from isTrusted becomes this coroutine's result.
                return MitmCertificate.INSTANCE.isTrusted(this.host.context);
        }
    }
}
