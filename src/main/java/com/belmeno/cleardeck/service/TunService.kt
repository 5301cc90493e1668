/*
 * Runs the VPN as a foreground service around an engine reached through Bridge. onCreate marks the
 * service active, posts a loading notification and launches startup work. Each time ConfigLoader
 * reports a loaded config, startTunnel runs under the mutex. It finds the engine's controller,
 * hands over the VPN interface once, and points the stats collector and traffic capture at the
 * controller and database. It then publishes and announces the controller's address and secret.
 * onDestroy flushes the ledger, cancels serviceScope and passes the rest of shutdown to
 * teardownScope.
 */
package com.belmeno.cleardeck.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import com.belmeno.cleardeck.R
import com.belmeno.cleardeck.engine.bridge.Bridge
import com.belmeno.cleardeck.engine.bridge.KernelLedger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import unnamed.AppContext
import unnamed.ConfigLoader
import unnamed.ControllerAnnouncer
import unnamed.ControllerStatus
import unnamed.DeepFallbackResetTask
import unnamed.FailurePolicy
import unnamed.FlowUtils
import unnamed.ControllerClient
import unnamed.NoOpStopCallback
import unnamed.StartupWork
import unnamed.StatsCollector
import unnamed.TrafficCapture
import unnamed.TunServiceTeardown
import unnamed.TunSession
import unnamed.establishTunVpn
import kotlinx.coroutines.cancel

class TunService : VpnService(), CoroutineScope {
    companion object {
        /**
         * Lives in the companion, so it outlives one instance within the process; onCreate reads
         * it before setting it, which is how wasRunningBefore learns whether an earlier instance
         * had marked it.
         */
        @JvmField @Volatile var serviceActive = false

        @JvmField val localAddresses = setOf("172.19.0.1", "fdfe:dcba:9876::1")
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings, and the handler logs
     * failures nothing else catches; cancelling this scope in onDestroy ends every coroutine the
     * service launched.
     */
    val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            Log.e("ClearDeck", "coroutine failed in service scope", throwable)
        }
    )
    override val coroutineContext: CoroutineContext
        get() = serviceScope.coroutineContext
    var lastMessage: String? = null
    /**
     * Null until startTunnel completes, and cleared first in onDestroy; volatile because IO
     * coroutines write it while onStartCommand reads it on the main thread.
     */
    @Volatile var runningAddress: String? = null
    @Volatile var runningSecret: String = ""
    @Volatile var wasRunningBefore = false
    /**
     * Held around each startTunnel call, so repeated config loads run one after another and the
     * one-time checks on the session, statsJob and captureJob do not race.
     */
    val mutex = Mutex()
    /**
     * Stays null until the first successful startTunnel; later calls find it set and only rewire
     * the collector's fields.
     */
    var statsJob: Job? = null
    var captureJob: Job? = null
    val configLoader = ConfigLoader(this)
    val statsCollector = StatsCollector(AppContext)
    val startupWork = StartupWork(this)
    val trafficCapture = TrafficCapture()

    override fun onCreate() {
        super.onCreate()
        wasRunningBefore = serviceActive
        serviceActive = true
        AppContext.ensureDatabase(this)
        FlowUtils.createProtectionChannel(this)
        launch(CoroutineName("deep fallback reset")) { DeepFallbackResetTask.run() }
        val placeholder = FlowUtils.notification(this, R.string.notification_loading)
        // The placeholder uses id 1000, the same id startTunnel posts under, so the running
        // notification replaces it; Android 14 and later take the extra service type argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            startForeground(1000, placeholder, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        else startForeground(1000, placeholder)
        // Wired before startupWork is launched below, so the hook is in place whenever loading
        // finishes.
        configLoader.onConfigLoaded = ::onConfigLoaded
        sendBroadcast(Intent("com.belmeno.cleardeck.intent.action.STARTING").setPackage(packageName))
        launch(Dispatchers.IO) { startupWork() }
    }

    private fun onConfigLoaded() {
        launch(Dispatchers.IO) { mutex.withLock { startTunnel() } }
    }

    suspend fun startTunnel() {
        // External controller: ask for its address and secret, up to three tries 400 ms apart until it answers.
        var api: ControllerClient? = null
        var address = ""
        var secret = ""
        var reachable = false
        // Trace: if the first query yields nothing usable, break leaves api null and the method
        // returns. If the address never answers, api keeps it and reachable ends false after three
        // tries and about 1200 ms, since the delay also follows the last try. Setup then continues
        // anyway.
        for (attempt in 1..3) {
            val controller = Bridge.nativeQueryExternalController()?.let { raw ->
                try {
                    // Malformed JSON, a non-object or a non-primitive field throws and becomes
                    // null, which breaks the loop like an absent controller.
                    val json = Json.parseToJsonElement(raw).jsonObject
                    val addr = json["address"]?.jsonPrimitive?.contentOrNull
                    val key = json["secret"]?.jsonPrimitive?.contentOrNull
                    if (addr != null && key != null) Pair(addr, key) else null
                } catch (e: Exception) {
                    null
                }
            } ?: break
            address = controller.first
            secret = controller.second
            api = ControllerClient("http://$address", secret)
            reachable = api.isReachable()
            if (reachable) break
            delay(400)
        }
        if (api == null) {
            Log.w(
                "ClearDeck",
                "Kernel API endpoint unavailable after config load: the kernel handed out no controller address, so there is nothing to point the UI at. The UI is not being told, and its start patience reads that as still working",
                null
            )
            return
        }
        Log.i("ClearDeck", "Kernel API at $address reachable=$reachable", null)

        // The VPN interface goes to the engine once per service instance; without it there is no
        // protection, so the service stops.
        if (!session.tunStarted) {
            // Skipped once the session reports the interface started, so later config loads reuse
            // it.
            try {
                establishTunVpn(session, this)
            } catch (e: Exception) {
                Log.e("ClearDeck", "VPN interface failed (${e.javaClass.simpleName}: ${e.message})", e)
                // Falls back to the exception class name, so lastMessage is never left null on
                // this path.
                lastMessage = e.message ?: e.javaClass.simpleName
                stopSelf()
                return
            }
        }

        val db = AppContext.db
        val historyDao = db.getAccessDao()
        val domainDao = db.getDomainDao()
        val moduleDao = db.getModuleBlockDao()
        val urlHitDao = db.getUrlHitDao()
        // Reassigned on every call, so a new controller replaces the old one while already running
        // collectors keep going.
        statsCollector.kernel = api
        statsCollector.database = db
        statsCollector.store = db.getTrafficDao()
        statsCollector.historyStore = historyDao
        statsCollector.domainStore = domainDao
        statsCollector.moduleStore = moduleDao
        statsCollector.urlHitStore = urlHitDao

        if (statsJob == null) {
            KernelLedger.rearmWaiters()
            statsJob = FlowUtils.launchSupervised(this, "stats", FailurePolicy.KEEP_RUNNING, NoOpStopCallback()) {
                statsCollector.runCollectors()
            }
        }

        // Point the capture at the kernel and the access store, and spawn its collector only once.
        trafficCapture.kernel = api
        trafficCapture.sink = AppContext.db.getAccessDao()
        if (captureJob == null) {
            captureJob = FlowUtils.launchSupervised(this, "capture", FailurePolicy.KEEP_RUNNING, NoOpStopCallback()) {
                trafficCapture.run()
            }
        }

        // Set only after the collectors are wired; from here onStartCommand re-announces instead
        // of treating the service as still starting.
        runningAddress = address
        runningSecret = secret
        withContext(Dispatchers.IO) {
            ControllerStatus.publish(this@TunService, true, address, secret)
        }
        val notification = FlowUtils.notification(this, R.string.notification_running)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            startForeground(1000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        else startForeground(1000, notification)
        ControllerAnnouncer.announce(this, address, secret)
    }

    private fun onDeepFallback(kernelAddr: String, secret: String) {
        ControllerAnnouncer.announce(this, kernelAddr, secret)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Read once into a local so the null check and the announce see the same value.
        val addr = runningAddress
        if (addr != null) {
            Log.i("ClearDeck", "already running, re-announcing $addr", null)
            ControllerAnnouncer.announce(this, addr, runningSecret)
        }
        sendBroadcast(Intent("com.belmeno.cleardeck.intent.action.STARTING").setPackage(packageName))
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binds carrying the watch action get a plain Binder; other intents go to
        // VpnService.onBind, which returns a binder only for the system's VPN service action.
        if (intent?.action == "com.belmeno.cleardeck.action.WATCH_PROTECTION") return watchBinder
        return super.onBind(intent)
    }

    /**
     * Declared after onBind but initialized at construction, so it exists before any bind arrives.
     */
    val watchBinder = Binder()

    override fun onDestroy() {
        runningAddress = null
        // Flushed only when the stats job was started; cancellation is rethrown so it still
        // propagates, while other failures are logged and shutdown goes on.
        if (statsJob != null) {
            try {
                KernelLedger.flushNow()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ClearDeck", "ledger flush on stop failed (${e.javaClass.simpleName}: ${e.message})", e)
            }
        }
        // Ends the collectors and monitors, so the teardown's wait for the stats job is short.
        serviceScope.cancel()
        // t0 goes to the teardown and is also used here, so the log shows how fast onDestroy
        // itself returned.
        val t0 = SystemClock.elapsedRealtime()
        // Teardown runs on its own scope, so onDestroy does not wait for it.
        teardownScope.launch {
            TunServiceTeardown.run(this@TunService, t0)
        }
        Log.i("ClearDeck", "onDestroy returned after ${SystemClock.elapsedRealtime() - t0} ms", null)
        super.onDestroy()
    }

    /**
     * Kept apart from serviceScope, which is already cancelled when teardown is launched; a launch
     * there would never run its body.
     */
    val teardownScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val session = TunSession(this)

}
