/*
 * Hosts the app's Compose UI and ties activity events to app-wide state held in AppContainer. The
 * constructor registers two result launchers, one for VPN consent and one for the notification
 * permission. onCreate asks for that permission when it is missing, routes VIEW intent data to the
 * deep-link handler and installs content into a ComposeHostView. onResume obtains a
 * lifecycle-bound coroutine scope, launches background jobs and marks the UI visible; onStop marks
 * it hidden, and both broadcast the state within the app. startTunService starts TunService in the
 * foreground and reports a failed start to the ProtectionController.
 */
package com.belmeno.cleardeck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.belmeno.cleardeck.service.TunService;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.VpnConsentCallback;
import unnamed.ActivityLifecycle;
import unnamed.AppContainer;
import unnamed.ResumeLaunchBlock;
import unnamed.Check;
import unnamed.Checks;
import unnamed.ComposableFunction;
import unnamed.ComposeHostView;
import unnamed.ComposeLayout;
import unnamed.LifecycleScopeRegisterBlock;
import unnamed.CoroutineLauncher;
import kotlin.Result;
import unnamed.WatchdogCheck;
import unnamed.HostCollector;
import unnamed.IapManager;
import unnamed.LifecycleBoundScope;
import unnamed.BaseActivity;
import unnamed.MainContent;
import unnamed.PowerSaving;
import unnamed.PremiumGate;
import unnamed.ProtectionController;
import unnamed.ResultHandler;
import unnamed.ResultUtils;
import unnamed.ScopeHolder;
import unnamed.StringUtils;
import unnamed.TextIo;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final ActivityResultLauncher vpnConsentLauncher;
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Both launchers are registered here in the constructor, so they exist before onCreate calls
     * launch on the permission launcher.
     */
    public MainActivity() {
        final TextIo resultContract = new TextIo((byte) 3);
        this.vpnConsentLauncher = this.registerForResult(new VpnConsentCallback(this, (byte) 2), resultContract);
        final TextIo permissionContract = new TextIo((byte) 2);
        this.permissionLauncher = this.registerForResult(new Check((byte) 24), permissionContract);
    }

    public static void handleIntent(final Intent intent) {
        // A null intent gives a null action, so the equality check fails before intent.getData()
        // is reached; only VIEW intents that carry data get to the deep-link handler.
        if (StringUtils.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW") && intent.getData() != null) {
            AppContainer.deepLinks.handle(intent.getData());
        }
    }

    public final void startTunService() {
        ProtectionController keeper = AppContainer.keeper;
        // The controller is prepared before the start attempt, so in this method onStartFailed
        // always follows a prepare call.
        keeper.prepare();
        Object result;
        try {
            startForegroundService(new Intent(this, TunService.class));
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // The result is Unit on success and a Result.Failure holding the throwable otherwise,
            // which exceptionOrNull then inspects.
            result = new Result.Failure(t);
        }
        final Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            // A throwable without a message is reported by its class's simple name; for example,
            // an IllegalStateException with no message reports "IllegalStateException".
            if (message == null) {
                message = exceptionOrNull.getClass().getSimpleName();
            }
            final ProtectionController protectionController = AppContainer.keeper;
            protectionController.onStartFailed(message);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // PremiumGate.initialized is set at the end of IAP setup in MainApplication.onCreate, so
        // until then every result goes straight to super.
        if (PremiumGate.isEnabled() && PremiumGate.initialized) {
            final HostCollector holder = IapManager.resultHolder;
            // Request code 425 is routed to the IAP result handler
            if (requestCode == 425) {
                synchronized (holder.lock) {
                }
                // With no handler stored, request 425 falls through to super like any other
                // request.
                final ResultHandler resultHandler = (ResultHandler) holder.value;
                if (resultHandler != null) {
                    resultHandler.invoke(resultCode, data);
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The notification runtime permission exists only from API 33. Any check result other than
        // PERMISSION_GRANTED triggers the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        handleIntent(this.getIntent());
        MainContent mainContent = new MainContent(this, (byte) 0);
        ComposableFunction content = new ComposableFunction(-1483059292, true, mainContent);
        // If the first child of the content frame is already a ComposeHostView, its content is
        // replaced and the view-tree and setContentView steps below are skipped.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when the decor view has none, so the Compose host finds the
        // activity as its lifecycle, ViewModel store and saved-state owner without overwriting
        // owners already present.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, ComposeLayout.defaultLayoutParams);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityLifecycle lifecycle = this.lifecycleRegistry;
        ScopeHolder holder = lifecycle.scopeHolder;
        LifecycleBoundScope scope;
        // Reuse the lifecycle-bound scope, creating and publishing it only once
        createScope:
        while (true) {
            scope = (LifecycleBoundScope) ((AtomicReference) holder.current).get();
            if (scope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            scope = new LifecycleBoundScope(lifecycle, context);
            AtomicReference current = (AtomicReference) holder.current;
            // compareAndSet publishes the new scope only if none is set yet. If another thread got
            // there first, the inner loop ends because current is no longer null, and the outer
            // loop rereads and uses the winning scope. The register block is therefore launched
            // once per published scope.
            do {
                if (current.compareAndSet(null, scope)) {
                    CoroutineLauncher.launch(scope, Dispatchers.getMain().getImmediate(), new LifecycleScopeRegisterBlock(scope, null, (byte) 9), 2);
                    break createScope;
                }
            } while (current.get() == null);
        }
        // These jobs are launched on every resume, unlike the one-time register block above.
        CoroutineLauncher.launch(scope, null, new ResumeLaunchBlock(this, null, (byte) 10), 3);
        final ProtectionController keeper = AppContainer.keeper;
        CoroutineLauncher.launch(keeper.getScope(), null, new WatchdogCheck(keeper, null, (byte) 1), 3);
        final CoroutineScope appScope = AppContainer.scope;
        CoroutineLauncher.launch(appScope, null, new Checks(2, null, (byte) 7), 3);
        CoroutineLauncher.launch(appScope, null, new Checks(2, null, (byte) 8), 3);
        // The visibility flag, PowerSaving and the broadcast are updated together here and set
        // back to false in onStop.
        AppContainer.uiVisible = true;
        PowerSaving.setUiVisible(true);
        final Context appContext = AppContainer.appContext;
        // setPackage restricts delivery to receivers in this app's own package.
        appContext.sendBroadcast(new Intent("com.belmeno.cleardeck.intent.action.UI_VISIBLE").setPackage(appContext.getPackageName()).putExtra("visible", true));
    }

    @Override
    public final void onStop() {
        // Visibility is cleared on stop rather than on pause, so an activity that is paused but
        // still started counts as visible.
        super.onStop();
        AppContainer.uiVisible = false;
        PowerSaving.setUiVisible(false);
        final Context appContext = AppContainer.appContext;
        appContext.sendBroadcast(new Intent("com.belmeno.cleardeck.intent.action.UI_VISIBLE").setPackage(appContext.getPackageName()).putExtra("visible", false));
    }
}
