/*
 * Coroutine body that shows a short toast for the latest result held in a compose state, in one of
 * two modes chosen by the constructor. Mode 0 reads an import state and, after a success, toasts
 * the count and resets the view model's state to Idle. Mode 1 maps an update-check result to a
 * message, toasts it and clears RulesUpdater.lastCheckState. invoke runs a fresh copy from create
 * at once, and the body never suspends.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.belmeno.cleardeck.R;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateStatusToaster extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 for the import-result mode and 1 for the update-check mode; set only by the chosen
     * constructor.
     */
    public final byte caseIndex;
    public final Context context;
    public final ImportViewModel viewModel;
    public final ComposeCallback statusState;

    /**
     * The two constructors differ only in parameter order, which is how callers select mode 1 here
     * and mode 0 below.
     */
    public UpdateStatusToaster(ComposeCallback statusState, Context context, ImportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.statusState = statusState;
        this.context = context;
        this.viewModel = viewModel;
    }

    public UpdateStatusToaster(Context context, ImportViewModel viewModel, ComposeCallback statusState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.statusState = statusState;
    }

    /**
     * Builds a new instance with the same mode and captured values, bound to the given
     * continuation; the incoming value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte caseIndex = this.caseIndex;
        ImportViewModel viewModel = this.viewModel;
        Context context = this.context;
        ComposeCallback statusState = this.statusState;
        switch (caseIndex) {
            case 0:
                return new UpdateStatusToaster(context, viewModel, statusState, continuation);
            default:
                return new UpdateStatusToaster(statusState, context, viewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        byte caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        switch (caseIndex) {
            case 0:
                // Both branches do the same thing: run a fresh copy's invokeSuspend with Unit as
                // the starting result.
                return ((UpdateStatusToaster) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UpdateStatusToaster) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Context context = this.context;
        ComposeStateHolder statusState = this.statusState;
        Unit unit = null;
        switch (caseIndex) {
            case 0: {
                // throwOnFailure rethrows if the coroutine was resumed with a failure, before any
                // state is read.
                ResultKt.throwOnFailure(result);
                ImportState value = (ImportState) statusState.getValue();
                // Only a success is reported; any other import state gives no toast and leaves the
                // view model state as it is. Example: a success with count 12 and isUpdate false
                // shows import_success formatted with 12, then the state becomes Idle.
                if (value instanceof ImportSuccess) {
                    ImportSuccess importSuccess = (ImportSuccess) value;
                    int messageRes = importSuccess.isUpdate ? R.string.update_success : R.string.import_success;
                    Object[] formatArgs = new Object[]{importSuccess.count};
                    Toast.makeText(context, context.getString(messageRes, formatArgs), Toast.LENGTH_SHORT).show();
                    StateFlowCell mutableState = viewModel.mutableState;
                    mutableState.updateState(null, ImportState.Idle.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                UpdateCheckResult value = (UpdateCheckResult) statusState.getValue();
                // A null result means nothing to report: no toast, and lastCheckState is not
                // cleared.
                if (value != null) {
                    String message;
                    // SkipUpdate and NothingNewer both yield the up-to-date message. Installed and
                    // waiting results include the size of their lists, so three updated modules
                    // give modules_updated formatted with 3.
                    if (!value.equals(SkipUpdate.INSTANCE) && !value.equals(NothingNewer.INSTANCE)) {
                        if (value instanceof RulesInstalled) {
                            message = context.getString(R.string.modules_updated,
                                    Integer.valueOf(((RulesInstalled) value).updated.size()));
                        } else if (value instanceof WaitingForUnmeteredLink) {
                            message = context.getString(R.string.modules_update_waiting,
                                    Integer.valueOf(((WaitingForUnmeteredLink) value).waiting.size()));
                        } else if (value.equals(NetworkUnavailable.INSTANCE)) {
                            message = context.getString(R.string.modules_check_error_network);
                        } else if (value.equals(ManifestInvalid.INSTANCE)) {
                            message = context.getString(R.string.modules_check_error_manifest);
                        } else if (value instanceof DownloadFailed) {
                            message = context.getString(R.string.modules_check_error_download);
                        } else if (value instanceof IntegrityFailed) {
                            message = context.getString(R.string.modules_check_error_integrity);
                        } else if (value instanceof RulesNotWritten) {
                            message = context.getString(R.string.modules_check_error_install);
                        } else {
                            // Any UpdateError not matched above gets the download error message; a
                            // value of none of these types ends in Check.unreachable.
                            if (!(value instanceof UpdateError)) {
                                Check.unreachable();
                                return unit;
                            }
                            message = context.getString(R.string.modules_check_error_download);
                        }
                    } else {
                        message = context.getString(R.string.modules_up_to_date);
                    }
                    if (message != null) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                    // After any non-null result is handled, RulesUpdater.lastCheckState is reset
                    // to null.
                    RulesUpdater.lastCheckState.setValue(null);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
