/*
 * Sets up app-wide services when the application process starts. In the main process, whose name
 * equals the package name, it pre-initializes analytics and starts collection only if privacy
 * consent was stored earlier. While AppContainer.settings is still null, it fills AppContainer
 * with the context, settings, storage, database and ProtectionController, then launches startup
 * coroutines and registers broadcast receivers. The lifecycle receiver is registered in the main
 * process only, and the screen on/off receiver in every process that reaches that block. Finally,
 * in the main process, it wires IapManager to the Alipay provider when PremiumGate is enabled and
 * configuration is present, and marks PremiumGate initialized, which MainActivity.onActivityResult
 * checks.
 */
package com.belmeno.cleardeck;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.util.Log;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import com.umeng.commonsdk.UMConfigure;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AccountInfo;
import unnamed.AlipayIapHelper;
import unnamed.Analytics;
import unnamed.AppContainer;
import unnamed.AppStorage;
import unnamed.CurrentApplication;
import unnamed.Checks;
import unnamed.CoroutineLauncher;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import unnamed.WatchdogCheck;
import unnamed.FlowUtils;
import unnamed.HostCollector;
import unnamed.IapManager;
import unnamed.IapStartupBlock;
import unnamed.LifecycleReceiver;
import unnamed.LocalStore;
import unnamed.ScreenStateReceiver;
import unnamed.PowerSaving;
import unnamed.PremiumGate;
import unnamed.PremiumListener;
import unnamed.ProtectionController;
import unnamed.ProviderConfig;
import unnamed.PurchaseStatus;
import unnamed.Reporter;
import unnamed.ResultGate;
import unnamed.ResultHandler;
import unnamed.ResultUtils;
import unnamed.SettingsLoader;
import unnamed.SettingsProvider;
import unnamed.SignedEntitlement;
import unnamed.StartupTask;
import unnamed.StringUtils;
import unnamed.TextIo;
import unnamed.TextSearch;
import unnamed.ThemeColors2;
import unnamed.ValueHolder;

public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Analytics setup runs only in the main process, whose name equals the package name;
        // Application.getProcessName needs API 28.
        if (StringUtils.areEqual(Application.getProcessName(), this.getPackageName())) {
            final Context applicationContext = this.getApplicationContext();
            final Reporter reporter = new Reporter(applicationContext);
            final HostCollector collector = new HostCollector(reporter);
            Analytics.collector = collector;
            UMConfigure.preInit(reporter.context, "YOUR_UMENG_APPKEY", "oppo");
            final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE);
            // Collection starts only if the "granted" flag in privacy_prefs is true; a missing
            // flag reads as false, leaving only the pre-init done.
            if (sharedPreferences.getBoolean("granted", false)) {
                // The flag flips from false to true once, so reporter.start() runs at most once
                // for this collector, and the log below reports the flag's final value.
                if (((AtomicBoolean) collector.value).compareAndSet(false, true)) {
                    reporter.start();
                }
                Analytics.attach(applicationContext);
            }
            Log.i("ClearDeck", "analytics attached, collecting=" + ((AtomicBoolean) collector.value).get(), null);
        }
        CurrentApplication.application = this;
        final CoroutineScope scope = AppContainer.scope;
        // A null AppContainer.settings marks this process as not yet set up, so the block runs
        // once; appContext is assigned first because the process-name checks below read it.
        if (AppContainer.settings == null) {
            AppContainer.appContext = this;
            AppContainer.settings = SettingsProvider.create(this);
            AppContainer.storage = new AppStorage(this);
            // The database is obtained after appContext and settings are set, and is handed to the
            // ProtectionController along with the app scope.
            final ClearDeckDatabase database = AppContainer.database();
            AppContainer.keeper = new ProtectionController(this, scope, database);
            CoroutineLauncher.launch(scope, null, new Checks(2, null, (byte) 3), 3);
            final String processName = Application.getProcessName();
            // The Checks job tagged 4 runs only in the main process, while those tagged 3, 5 and 6
            // run in every process that gets here.
            if (StringUtils.areEqual(processName, AppContainer.appContext.getPackageName())) {
                CoroutineLauncher.launch(scope, null, new Checks(2, null, (byte) 4), 3);
            }
            CoroutineLauncher.launch(scope, null, new Checks(2, null, (byte) 5), 3);
            CoroutineLauncher.launch(scope, null, new Checks(2, null, (byte) 6), 3);
            final String processName2 = Application.getProcessName();
            if (StringUtils.areEqual(processName2, AppContainer.appContext.getPackageName())) {
                final ProtectionController keeper = AppContainer.keeper;
                CoroutineLauncher.launch(keeper.getScope(), null, new WatchdogCheck(keeper, null, (byte) 4), 3);
                final LifecycleReceiver lifecycleReceiver = new LifecycleReceiver(keeper, (byte) 1);
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.belmeno.cleardeck.intent.action.STARTING");
                intentFilter.addAction("com.belmeno.cleardeck.intent.action.STARTED");
                intentFilter.addAction("com.belmeno.cleardeck.intent.action.STOPPED");
                Object result;
                try {
                    final Context context = keeper.getApp();
                    final String packageName = context.getPackageName();
                    // Only senders holding the package-scoped permission can deliver these
                    // actions; for package com.belmeno.cleardeck the permission is
                    // "com.belmeno.cleardeck.permission.RECEIVE_BROADCASTS".
                    result = ResultGate.registerReceiverSafely(context, lifecycleReceiver, intentFilter, packageName.concat(".permission.RECEIVE_BROADCASTS"), 8);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                final Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
                // A failed registration is logged and startup carries on.
                if (exceptionOrNull != null) {
                    Log.e("ClearDeck", "register lifecycle receiver failed", exceptionOrNull);
                }
                CoroutineLauncher.launch(scope, null, new StartupTask(2, null), 3);
            }
            final ScreenStateReceiver screenReceiver = new ScreenStateReceiver((byte) 0);
            final IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction("android.intent.action.SCREEN_ON");
            screenFilter.addAction("android.intent.action.SCREEN_OFF");
            Object screenResult;
            try {
                final Context context = AppContainer.appContext;
                final PowerManager powerManager = context.getSystemService(PowerManager.class);
                // The interactive state is seeded before the screen receiver is registered, so
                // PowerSaving has a value before the first SCREEN_ON or SCREEN_OFF; a missing
                // PowerManager counts as interactive.
                PowerSaving.setInteractive(powerManager != null ? powerManager.isInteractive() : true);
                final Context receiverContext = AppContainer.appContext;
                screenResult = ResultGate.registerReceiverSafely(receiverContext, screenReceiver, screenFilter, null, 12);
            } catch (Throwable t) {
                screenResult = new Result.Failure(t);
            }
            final Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(screenResult);
            if (exceptionOrNull2 != null) {
                Log.e("ClearDeck", "register screen receiver failed", exceptionOrNull2);
            }
        }
        if (StringUtils.areEqual(Application.getProcessName(), this.getPackageName())) {
            // IAP wiring runs in the main process only and is skipped once PremiumGate.initialized
            // is true.
            if (PremiumGate.isEnabled() && !PremiumGate.initialized) {
                final AlipayIapHelper alipayIapHelper = (AlipayIapHelper) PremiumGate.providerLazy.getValue();
                if (alipayIapHelper == null) {
                    Log.w("Premium", "\u6ca1\u6709\u53ef\u7528\u7684 IAP provider\uff0c\u4ed8\u8d39\u529f\u80fd\u505c\u7528");
                } else {
                    // A blank configuration key or a blank channel drops through to the final
                    // error log, leaving PremiumGate uninitialized.
                    if (!TextSearch.isBlank("YOUR_SUPABASE_PUBLISHABLE_KEY")
                            && !TextSearch.isBlank("YOUR_PAYLOAD_PUBLIC_KEY")) {
                        final String channel = SettingsLoader.channel;
                        if (!TextSearch.isBlank(channel)) {
                            final AccountInfo account = SettingsLoader.product;
                            if (account == null) {
                                Log.e("Premium", "\u672c\u6e20\u9053\u6ca1\u6709\u53ef\u552e\u5546\u54c1\uff0c\u4ed8\u8d39\u529f\u80fd\u505c\u7528");
                                // Returning here also leaves PremiumGate.initialized false, so
                                // MainActivity keeps sending every result to super.
                                return;
                            }
                            PremiumGate.appContext = this.getApplicationContext();
                            final Context applicationContext = this.getApplicationContext();
                            final ProviderConfig providerConfig = new ProviderConfig(account, channel);
                            final PremiumListener listener = new PremiumListener(this, (byte) 6);
                            final Context iapContext = applicationContext.getApplicationContext();
                            // All IapManager fields are set before refreshState runs and the
                            // startup job is launched; the ResultHandler stored in resultHolder is
                            // the one MainActivity.onActivityResult calls for request code 425.
                            IapManager.appContext = iapContext;
                            IapManager.providerConfig = providerConfig;
                            IapManager.provider = alipayIapHelper;
                            IapManager.listener = listener;
                            final LocalStore store = new LocalStore(Objects.requireNonNull(iapContext));
                            IapManager.store = store;
                            IapManager.channelValue = new ValueHolder(channel, (byte) 16);
                            IapManager.verifier = new LocalStore(alipayIapHelper, store);
                            // The assignment inside the condition stores the saved tamper_code,
                            // and any non-null code marks the status TAMPERED.
                            if ((IapManager.tamperCode = ((SharedPreferences) store.prefs).getString("tamper_code", null)) != null) {
                                IapManager.status = PurchaseStatus.TAMPERED;
                            }
                            IapManager.resultHolder.value = new ResultHandler(alipayIapHelper, store, (byte) 18);
                            final String storedPayload = ((SharedPreferences) store.prefs).getString("signed_payload", null);
                            final String payload;
                            // A stored signed_payload is decoded, parsed and verified. It becomes
                            // the entitlement only when parsing gives a non-null result and verify
                            // passes; otherwise payloadRejected is set. With no stored payload,
                            // neither field changes.
                            if (storedPayload != null) {
                                payload = FlowUtils.decodeStored(storedPayload);
                            } else {
                                payload = null;
                            }
                            if (payload != null) {
                                final SignedEntitlement entitlement = TextIo.parsePayload(payload);
                                if (entitlement != null && ThemeColors2.verify(entitlement)) {
                                    IapManager.entitlement = entitlement;
                                } else {
                                    IapManager.payloadRejected = true;
                                    Log.w("Iap", "\u672c\u5730\u6388\u6743\u8f7d\u8377\u9a8c\u7b7e\u5931\u8d25\uff0c\u6309\u65e0\u6388\u6743\u5904\u7406");
                                }
                            }
                            // State is refreshed after the entitlement has been resolved, so it
                            // reflects an accepted or rejected payload.
                            IapManager.refreshState();
                            CoroutineLauncher.launch(IapManager.scope, null, new IapStartupBlock(iapContext, listener, store, null, (byte) 5), 3);
                            // initialized is set after the handler, store and entitlement are in
                            // place, and it also stops this block from running again through the
                            // condition above.
                            PremiumGate.initialized = true;
                            CoroutineLauncher.launch(PremiumGate.scope, null, new Checks(2, null, (byte) 10), 3);
                            Log.i("Premium", "IAP \u5df2\u88c5\u914d channel=alipay trialDays=14");
                            return;
                        }
                    }
                    Log.e("Premium", "\u7f3a\u5c11 Supabase \u914d\u7f6e\uff08app-keys.json\uff09\uff0c\u4ed8\u8d39\u529f\u80fd\u505c\u7528");
                }
            }
        }
    }
}
