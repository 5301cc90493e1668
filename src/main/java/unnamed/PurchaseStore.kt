/*
 * PurchaseStore is a tagged wrapper: each constructor stores a byte `kind` and puts one matching
 * object in `value`, and each method casts `value` to the type it needs. The same class therefore
 * serves as a purchase store over SharedPreferences, a verifier over another store plus a payment
 * provider, a route-attempt loop, a database opener, a spring animation spec, a region, a velocity
 * tracker, a watch manager and a thread pool. Calling a method on an instance whose kind holds a
 * different object ends in a ClassCastException. The companion adds device helpers and a token
 * packer, and LocalStore wraps the preference-backed and verifying forms for in-app purchases.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import com.belmeno.cleardeck.ui.stats.StatRange
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class PurchaseStore : StoreFlow, ResultCallback, SpringSpecs, CursorHolder, ResultGate, SettingsProvider {
    /**
     * Set once by the constructor that built the instance; only get() and the kind-taking
     * constructor branch on it, and every other method trusts the cast of `value`.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds a different type per kind, e.g. 8 a GrowableLongList, 15 a ThreadPoolExecutor, 18 an
     * array of SpringSegment, 19 one SpringSegment, 21 a VectorizedSpringSpec. It is public and
     * mutable, and runAndWatch swaps it for a promoted manager.
     */
    @JvmField
    var value: Any? = null

    /**
     * Kind 18 returns the segment for dimension p0, throwing if p0 is outside the array. Kind 19
     * returns its single segment whatever p0 is, and any other kind must hold a FloatAnimation.
     */
    override fun get(p0: Int): FloatAnimation {
      return when(kind.toInt()){
        18 -> (value as Array<SpringSegment>)[p0]
        19 -> value as SpringSegment
        else -> value as FloatAnimation
      }
    }

    /**
     * Each value the wrapped flow emits passes through a PreferencesTransformLambda before it
     * reaches p0.
     */
    override suspend fun collectFlow(p0: ValueCollector) {
        (value as StoreFlow).collectFlow(
            PreferencesTransformLambda(p0, null, 0.toByte())
        )
    }

    override fun getFlowSource(): Flow<Any?> {
        return (value as StoreFlow).getFlowSource()
    }

    override fun onFinished() {
        Log.d("ProfileInstaller",  "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Turns the numeric result into its name for the log. Code 9 and unknown codes leave the
     * string empty.
     */
    override fun onResult(p0: Int, p1: Any?) {
        var resultString = ""
        when (p0) {
            1 -> resultString ="RESULT_INSTALL_SUCCESS"
            2 -> resultString ="RESULT_ALREADY_INSTALLED"
            3 -> resultString ="RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultString ="RESULT_NOT_WRITABLE"
            5 -> resultString ="RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultString ="RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultString ="RESULT_IO_EXCEPTION"
            8 -> resultString ="RESULT_PARSE_EXCEPTION"
            10 -> resultString ="RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultString ="RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Only codes 6, 7 and 8 are logged as errors, with p1 cast as the throwable, so p1 must be
        // a Throwable or null for them. The code is passed on to the receiver in every case.
        if (p0 != 6 && p0 != 7 && p0 != 8) {
          Log.d("ProfileInstaller", resultString)
        }else{
           Log.e("ProfileInstaller", resultString, p1 as Throwable?)
        }

        (value as ProfileInstallReceiver).setResultCode(p0)
    }

    /**
     * Keeps asking the planner for attempts until one connects or the call is canceled.
     * IOExceptions end the loop only when they are fatal or the planner has no further routes.
     */
    override fun nextResult(): OpenConnection? {
        var throwable: IOException? = null
        while (!(value as ExchangeRoutePlanner).call.canceled) {
            try {
                val attempt = (value as ExchangeRoutePlanner).plan()
                if (!attempt.isReady()) {
                    // An attempt that is not yet ready connects TCP first. TLS runs only when TCP
                    // neither failed nor proposed a follow-up attempt.
                    var result = attempt.connectTcp()
                    if (result.nextAttempt == null && result.failure == null) {
                        result = attempt.connectTls()
                    }
                    val nextAttempt = result.nextAttempt
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    // The follow-up goes to the front of deferredPlans, so the next plan() call
                    // returns it before any new route.
                    if (nextAttempt != null) {
                        (value as ExchangeRoutePlanner).deferredPlans.addFirst(nextAttempt)
                        continue
                    }
                }
                return attempt.handleSuccess()
            } catch (iOException: IOException) {
                // The first failure becomes the exception that is thrown, and later ones are
                // attached to it as suppressed. A final throw thus carries every route's error.
                if (throwable == null) {
                    throwable = iOException
                } else {
                    ThrowableUtils.addSuppressed(throwable, iOException)
                }
                // Unrecoverable failures and exhausted routes end the search
                if (iOException is FatalIoException) {
                    throw throwable
                }
                if (!(value as ExchangeRoutePlanner).hasNext(null)) {
                    throw throwable
                }
            }
        }
        // Reached only once the loop stops because the call was canceled.
        Log2.raiseAbort("Canceled")
        return null
    }

    /**
     * Constant answers: this store is never empty and always ready.
     */
    override fun isEmptyState(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getCursorState(): ExchangeRoutePlanner {
        return  value as ExchangeRoutePlanner
    }

    /**
     * A driver without a configured name opens only ":memory:". Any other request is rejected with
     * a message and null.
     */
    override fun openDatabase(p0: String): Database? {
        val driver = value as DatabaseHolder
        var name = driver.databaseName
        if (name == null){
          if (p0 != ":memory:") {
            val m = Format.join("This driver is configured to open an in-memory database but a file-based named '",p0,"' was requested.")
            Log2.raise(m)
            return null
          }
        }else if (name != p0){
        // When the names differ, both are cut after the '/' that StringHelper.findChar reports
        // before comparing. For example, a configured "data/app.db" and a requested "app.db" both
        // reduce to "app.db" and are accepted.
        var index = StringHelper.findChar(
          name,
          '/',
          0, 6
        )
        if (index != -1) {
          index++
          name=name.substring(index, name.length)
        }
        val requestedIndex = StringHelper.findChar(
          p0,
          '/',
          0, 6
        )
        val requested: String
        if (requestedIndex == -1) {
          requested = p0
        } else {
          requested = p0.substring(requestedIndex + 1, p0.length)
        }
        if (name != requested) {
        Log2.raiseAll("This driver is configured to open a database named '",driver.databaseName,"' but '",p0,"' was requested.")
        return null
        }
      }

      // Reached for a matching name or an in-memory request; the driver's database is wrapped for
      // the caller.
      val database = DriverDatabase(driver.obtainDatabase())
      return database
    }

    /**
     * Kind 8 copies the array into a new GrowableLongList, so later changes to n do not reach the
     * list. A null array gives an empty list.
     */
    constructor(n: LongArray?) {
      kind = 8
      val list: GrowableLongList
      if (n != null) {
        val values = Arrays.copyOf(n ,n.size)
        list = GrowableLongList(values.size)
        val start = list.size
        if (start < 0) {
          Log2.raiseBounds("")
          throw NullPointerException()
        }
        if (values.isNotEmpty()) {
          val required = values.size + start
          var content = list.content
          // Capacity grows to the larger of the needed size and 1.5 times the current one. For
          // example, content 4 with 10 required gives max(10, 6) = 10.
          if (content.size < required) {
            content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
            list.content = content
          }
          val currentSize = list.size
          if (start != currentSize) {
            ArrayCopier.copyRange(content, content, values.size + start, start, currentSize)
          }
          // Places the copied values at index start and then raises size by their count.
          ArrayCopier.copyRange(values, content, start, 0, values.size)
          list.size += values.size
        }
      }else{
         list = GrowableLongList()
      }
      value = list
    }

    /**
     * Kind 3 stores only the inner store; the provider argument is not kept. reconcilePurchase and
     * fetchPurchaseRecord need this kind, since they cast value to PurchaseStore.
     */
    constructor(atomicInteger: PaymentProvider, b: PurchaseStore) {
      kind=3
      value= b
    }

    constructor(defaultAttrs: Config) {
      kind=11
      value=StreamFlow(
        Host.DEFAULT,
        defaultAttrs
      )
    }

    /**
     * Kind 13; openDatabase reads the name and database from this holder.
     */
    constructor(j: DatabaseHolder) {
      kind=13
      value=j
    }

    /**
     * From API 30 the view goes into a ViewHolder. Below that, a nested kind-9 PurchaseStore holds
     * the raw view. requestInputFocus and hideSoftKeyboard cast value to View, so they work on
     * that nested store, not on this kind-10 one.
     */
    constructor(view: View) {
        kind=10
         if (Build.VERSION.SDK_INT >= 30) {
             val holder = ViewHolder(view, 9.toByte())
             holder.view=view
             value=holder
        } else {
            value= PurchaseStore(
                view as Any,
                9.toByte()
            )
        }
    }

    constructor(e: WorkerThreadFactory) {
       kind=15
       val i = SynchronousQueue<Runnable>()
       // No core threads, no upper limit and a 60-second idle timeout. With a SynchronousQueue,
       // each task is handed to an idle thread or starts a new one, and none waits in a queue.
       value=ThreadPoolExecutor(
           0, Int.MAX_VALUE,
           60L, TimeUnit.SECONDS, i, e
      )
    }

    /**
     * Kind 18 builds one SpringSegment per entry of p0, each with the shared p1 and p2. get()
     * later indexes this array by dimension.
     */
    constructor(p0: TextEntries, p1: Float, p2: Float) {
      kind=18
        val count = p0.size()
        val segments = arrayOfNulls<SpringSegment>(count)
        for (i2 in 0 until count) {
            segments[i2] = SpringSegment(p1, p2, p0.get(i2))
        }
      value=segments
    }

    /**
     * Leaves value null; DEFAULT_INSTANCE uses it with kind 25.
     */
    constructor(kind: Byte, p1: Boolean) {
      this.kind=kind
    }

    /**
     * Kind 5 gets a Region for setRegionBounds and kind 22 a DragVelocity for clampVelocity. Any
     * other byte gets an empty LinkedHashSet.
     */
    constructor(kind: Byte) {
      this.kind=kind
      when (kind.toInt()) {
        5 -> value = Region()
        22 -> value = DragVelocity()
        else -> value = LinkedHashSet<Any?>()
      }
    }

    constructor(p0: Float, p1: Float) {
        kind=19
        value=SpringSegment(p0, p1)
    }

    /**
     * When thresholds are given, a kind-18 per-dimension store is used, and otherwise a kind-19
     * single segment. The chosen spec is wrapped in the VectorizedSpringSpec that computeValue,
     * valueAt, velocityAt and endVelocity delegate to.
     */
    constructor(p0: Float, p1: Float, p2: TextEntries?) {
        kind=21
        // The default spring with no visibility threshold is shared
        val spec: Any = if (
            p2 == null && p0 == 1.0f && p1 == 1500.0f
        ) {
            ThemeDefaults.DEFAULT
        } else if (p2 != null) {
            PurchaseStore(p2, p0, p1)
        } else {
            PurchaseStore(p0, p1)
        }
        value=VectorizedSpringSpec(spec, 10.toByte())
    }

    constructor(o: Any?, b1: Byte) {
        kind=b1
        value=o
    }

    /**
     * p0 packs an x and a y float, and both must be greater than zero or Requirements.fail is
     * called. Each axis tracker then computes its velocity with its own component, and the two
     * results are packed back into one long.
     */
    fun clampVelocity(p0: Long): Long {
        val b = value as DragVelocity
        if (MathUtils.xOf(p0) > 0.0f) {
          if (MathUtils.yOf(p0) > 0.0f) {
          } else {
            Requirements.fail("maximumVelocity should be a positive value. You specified=" +
                MathUtils.describe(p0))
          }
        }else{
          Requirements.fail("maximumVelocity should be a positive value. You specified=" +
              MathUtils.describe(p0))
        }
        return FlowUtils.packFloats(
            (b.xTracker as AxisTracker).velocity(MathUtils.xOf(p0)),
            (b.yTracker as AxisTracker).velocity(MathUtils.yOf(p0))
        )
    }

    /**
     * Removes all six purchase keys in one editor and applies them together, asynchronously.
     * observed_now and other keys remain.
     */
    fun clearPurchase() {
        (value as SharedPreferences).edit()
            .remove("purchase_token")
            .remove("purchase_channel")
            .remove("purchase_signed_data")
            .remove("purchase_signature")
            .remove("purchase_signature_algorithm")
            .remove("purchase_pending_verification")
            .apply()
    }

    companion object {
        /**
         * Kind 25 with a null value, built through the two-argument constructor.
         */
        @JvmField
        val DEFAULT_INSTANCE = PurchaseStore(
          25.toByte(),
          false
        )

        // Packs the fields into a single byte sequence, with random filler between them
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun packSealedToken(
            key: String,
            value: Long,
            backendPublicKey: TokenSeed,
            clientPublicKeyFingerprint: Short,
            deviceExtra: DeviceIdentityProvider
        ): PurchaseStore {
            // Layout, in order: a 1, the low bytes of key's first two chars (key needs at least
            // two), value as 8 little-endian bytes, 2 random bytes, the key's version and type
            // bytes, a copy of its key data, the fingerprint as 2 little-endian bytes, 2 random
            // bytes, a 0, an empty part and 4 random bytes.
            val byteArray: ByteArray = byteArrayOf(1)
            val byteArray2: ByteArray = byteArrayOf(
                (key[0].code and 0xff).toByte(),
                (key[1].code and 0xff).toByte()
            )
            // Lowest byte first. For example, 0x0102 becomes 02 01 followed by six zero bytes.
            val byteArray3: ByteArray = byteArrayOf(
                (value and 0xFF).toByte(), (value shr 8).toByte(),
              (value shr 16).toByte(), (value shr 24).toByte(),
              (value shr 32).toByte(), (value shr 40).toByte(),
              (value shr 48).toByte(), (value shr 56).toByte()
            )
            val n = ByteArray(2)
            ThemeColors2.random().nextBytes(n)
            // Runs before versionByte, typeByte and keyData are read, so the packed bytes reflect
            // the refreshed key.
            backendPublicKey.refresh()
            val byteArray4: ByteArray = byteArrayOf(backendPublicKey.versionByte)
            val byteArray5: ByteArray = byteArrayOf(backendPublicKey.typeByte)
            val a2 = backendPublicKey.keyData.clone()
            val byteArray6: ByteArray = byteArrayOf(
                clientPublicKeyFingerprint.toByte(),
              (clientPublicKeyFingerprint.toInt() shr 8).toByte()
            )
            val n3 = ByteArray(2)
            ThemeColors2.random().nextBytes(n3)
            val a3: ByteArray = byteArrayOf()
            val b3 = byteArrayOf(0)
            val a4 = a3.clone()
            val n4 = ByteArray(4)
            ThemeColors2.random().nextBytes(n4)
            val arrayOfByteArray = arrayOf(
                byteArray,
                byteArray2,
                byteArray3,
                n,
                byteArray4,
                byteArray5,
                a2,
                byteArray6,
                n3,
                b3,
                a4,
                n4
            )
            var total = 0
            // Fixed parts add up to 24 bytes plus the key data length, e.g. 56 bytes for 32 bytes
            // of key data.
            for (i in 0 until 12) {
                total += arrayOfByteArray[i].size
            }
            var joined: ByteArray? = null
            var offset = 0
            for (i in 0 until 12) {
                val part = arrayOfByteArray[i]
                // The first part is copied into an array already padded to the full length. Every
                // later part is appended at the running offset.
                if (joined == null) {
                    joined = Arrays.copyOf(part, total)
                    offset = part.size
                } else {
                    System.arraycopy(part, 0, joined, offset, part.size)
                    offset += part.size
                }
            }

            // The packed bytes are returned inside a kind-24 store.
            return PurchaseStore(
                joined,
                24.toByte()
            )
        }

        @JvmStatic
        fun networkType(context: Context): String? {
            // A missing network-state permission yields an empty string, unlike the null returned
            // for no network or an error.
            if (lacksPermission(
                context,
                "android.permission.ACCESS_NETWORK_STATE"
                )
            ) {
                return ""
            }
            try {
                // Type 1 (TYPE_WIFI) maps to "WIFI" and type 0 (TYPE_MOBILE) is graded by subtype.
                // Other network types, a missing active network and any exception all give null.
                val activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager?)!!.activeNetworkInfo
                    ?:return null

                if (activeNetworkInfo.type == 1) {
                   return "WIFI"
                }
                if (activeNetworkInfo.type == 0) {
                    when (activeNetworkInfo.subtype) {
                        1, 2, 4, 7, 11 -> return "2G"
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> return "3G"
                        13 -> return "4G"
                        else -> {
                            return "UNKNOW"
                        }
                    }
                }
            }
            catch (th: Throwable) {
            }

            return null
        }

        @JvmStatic
        fun lacksPermission(context: Context, permission: String): Boolean {
            // Compares against PackageManager.PERMISSION_GRANTED (0); any other answer counts as
            // lacking the permission.
            return !(context.packageManager.checkPermission(
                permission,
                context.packageName
            ) == 0)
        }

        @JvmStatic
        fun availableStorageBytes(): String {
            var userAvailable: Long = 0
            try {
                // Free space on the data partition equals available blocks times block size. If
                // StatFs fails, the count stays 0.
                val stats = StatFs(
                    Environment.getDataDirectory().path
                )
                val blockSize = stats.blockSize.toLong()
                userAvailable = stats.availableBlocks * blockSize
            } catch (ignored: Throwable) {
            }

            return DataFormatter.concat("", userAvailable)
        }

        @JvmStatic
        fun bootTimeSeconds(): String {
            var elapsed = ""
            try {
                // Wall-clock time at boot is now minus time since boot, cut down to a whole second
                // and still in milliseconds. For example, 1_000_000_456 becomes 1_000_000_000.
                val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
                elapsed = "" + (bootTime - (bootTime % 1000L))
            } catch (t: Throwable) {
            }
            return elapsed
        }

        @JvmStatic
        fun readCpuModel(): String {
            var bufferedReader: BufferedReader? = null
            try {
                val fileReader = FileReader("/proc/cpuinfo")
                try {
                    bufferedReader = BufferedReader(fileReader)
                    // Only the first line of /proc/cpuinfo is read, split once at a colon plus
                    // whitespace. A line without that separator gives "", and a missing line
                    // throws and also ends as "".
                    val strArr = bufferedReader.readLine().split(":\\s+".toRegex(), 2).toTypedArray()
                    var str = ""
                    if (strArr.size > 1) {
                        str = strArr[1]
                    }
                    try {
                        fileReader.close()
                    } catch (th2: Throwable) {
                    }
                    try {
                        bufferedReader.close()
                    } catch (th3: Throwable) {
                    }
                    // Both readers are closed on success and on failure, and each close error is
                    // ignored.
                    return str
                } catch (th4: Throwable) {
                    try {
                        fileReader.close()
                    } catch (th5: Throwable) {
                    }
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close()
                        } catch (th6: Throwable) {
                        }
                    }
                    return ""
                }
            } catch (th7: Throwable) {
                return ""
            }
        }
    }

    /**
     * value must be the kind-3 inner store. A failed provider query returns false with no local
     * change.
     */
    suspend fun reconcilePurchase(
        currentActivity: Context,
        verificationMode: Boolean
    ): Boolean {
        val store = value as PurchaseStore
        val record = store.loadPurchase()
        val purchases = runCatching {
            PaymentProvider.queryPurchases(currentActivity)
        }.getOrNull() ?: return false

        // The most recent purchase wins; earlier ones win ties
        val latest = purchases.maxByOrNull { it.purchaseTime }
        // When the provider has no purchase outside verification mode, the local record is kept.
        // In verification mode, an existing record is cleared and true is returned, so true means
        // the local purchase was dropped.
        if (latest == null) {
            if (!verificationMode) {
                Log.i(
                    "Iap",
                    "\u6e20\u9053\u540d\u4e0b\u5f53\u524d\u65e0\u53ef\u8d2d\u8ba2\u5355\uff08\u6d88\u8017\u578b\u5df2\u6d88\u8017\u65f6\u5982\u6b64\uff09\uff0c\u4fdd\u6301\u672c\u5730\u51ed\u636e\u4e0d\u52a8"
                )
                return false
            }
            if (record == null) {
                return false
            }
            Log.i(
                "Iap",
                "\u6e20\u9053\u7b54\u590d\uff1a\u8d26\u53f7\u540d\u4e0b\u5df2\u65e0\u8fd9\u7b14\u8d2d\u4e70 token=" +
                    StringHelper.truncate(12, record.token) +
                    "\uff0c\u6e05\u672c\u5730\u51ed\u636e\u5e76\u4e0a\u62a5\u5931\u6548"
            )
            store.clearPurchase()
            return true
        }
        val token = latest.token
        // The same token with signed data already stored means nothing is saved.
        if (record != null && StringUtils.areEqual(token, record.token) && record.signedData != null) {
            return false
        }
        // Saving the newer token also removes the stored signature fields, yet the method still
        // returns false.
        store.savePurchase(latest)
        Log.i(
            "Iap",
            "\u5df2\u8d2d\u51ed\u636e\u5df2\u66f4\u65b0\uff1atoken=" + StringHelper.truncate(12, token) + " \u6709\u7b7e\u540d=false"
        )
        return false
    }

    fun setRegionBounds(
      bounds: Bounds
    ) {
     // Needs a kind-5 store.
     val region = value as Region
     region.set(
      bounds.left,
      bounds.top,
      bounds.right,
      bounds.bottom
    )
    }

    /**
     * value must be a View, as in the kind-9 store.
     */
    fun requestInputFocus() {
      val e = value as View?
      if (e == null) {
        return
      }

      var focused: View?
      if (!e.isInEditMode && !e.onCheckIsTextEditor()) {
        focused = e.rootView.findFocus()
      } else {
        e.requestFocus()
        focused = e
      }

      // Falls back to the window's content view. The action is posted only when the chosen view's
      // window has focus.
      if (focused == null) {
        focused = e.rootView.findViewById<View>(android.R.id.content)
      }
      if (focused != null && focused.hasWindowFocus()) {
        focused.post(ViewAction(focused, 10.toByte()))
      }
    }

    /**
     * Only the token is required; signed data and signature are decoded when present, and the
     * algorithm is read as stored.
     */
    fun loadPurchase(): PurchaseRecord? {
        val sharedPreferences = value as SharedPreferences
        val string = sharedPreferences.getString("purchase_token", null)
        if (string != null) {
            val string1 = sharedPreferences.getString("purchase_channel", null)
            // A record saved for another channel is cleared, not returned. An undecodable token
            // returns null but leaves the stored keys in place.
            if (!StringUtils.areEqual(string1, "alipay")) {
                Log.i(
                    "Iap",
                    "丢弃非本渠道的购买记录：落盘的是 " + string1 +
                        "，当前渠道是 alipay"
                )
                clearPurchase()
                return null
            }

            val token = FlowUtils.decodeStored(string)
            if (token != null) {
                val string2: String? = sharedPreferences.getString("purchase_signed_data", null)
                val signedData: String? = if (string2 != null) FlowUtils.decodeStored(string2) else null
                val string3 = sharedPreferences.getString("purchase_signature", null)
                val signature: String? = if (string3 != null) FlowUtils.decodeStored(string3) else null
                val string4 = sharedPreferences.getString("purchase_signature_algorithm", null)
                return PurchaseRecord(
                    token,
                    string1,
                    signedData,
                    signature,
                    string4
                )
            }
        }
        return null
    }

    /**
     * Returns a time that never goes back below the stored value. The store is rewritten only
     * after moving more than 60 s past it, so it may lag by up to a minute. For example, with
     * 100_000 stored, now 130_000 returns 130_000 without writing, and now 170_000 writes.
     */
    fun observedNow(): Long {
        var currentTimeMillis = System.currentTimeMillis()
        val sharedPreferences = value as SharedPreferences
        val observed = sharedPreferences.getLong("observed_now", 0L)
        // Never report a time earlier than one already seen
        if (currentTimeMillis <= observed) {
            currentTimeMillis = observed
        }
        if (currentTimeMillis - observed > 60000L) {
            sharedPreferences.edit().putLong("observed_now", currentTimeMillis).apply()
        }
        return currentTimeMillis
    }

    fun <T> runAndWatch(channel: WatchChannel, block: () -> T): T {
        if ((value as WatchManager?) == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as WatchManager
        // A single-channel manager asked to watch a second channel is promoted. Its existing
        // subscriptions are copied to a MultiChannelManager under the old channel, the old manager
        // is disposed and value is replaced.
        if (manager is SingleChannelManager) {
            val current = manager.channel
            if (current != null && current != channel) {
                val promoted = MultiChannelManager()
                val owner = manager.channel
                if (owner == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val watched = manager.watchedSet
                val subscriptions = promoted.subscriptions
                if (watched == null) {
                    subscriptions.add(Subscription(manager.single!!, owner))
                } else {
                    // Walks the occupied slots of the open-addressing set, eight per metadata word
                    val elements = watched.elements
                    val metadata = watched.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips metadata words with no full slot. A byte below 128 marks a
                            // full slot, and its element sits at index i * 8 + j.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every word but the last checks 8 slots, and the last checks 7.
                                // At i == lastIndex, (0).inv() ushr 31 is 1, so the count is 8 - 1
                                // = 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xFFL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        subscriptions.add(Subscription(element, owner))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                promoted.start()
                manager.dispose()
                value = promoted
            }
        }
        val active = value as WatchManager
        val observer = active.readObserverFor(channel)
        // The read observer applies only inside the entered frame. The previous frame is restored
        // and the frame disposed even if block throws, and end() runs only after block returns.
        val frame = StateFrames.current().withReadObserver(observer)
        active.begin(channel)
        val result: T
        try {
            val previous = frame.enter()
            try {
                result = block()
            } finally {
                StateFrame.restore(previous)
            }
        } finally {
            frame.dispose()
        }
        active.end()
        return result
    }

    override fun computeValue(
        p0: TextEntries,
        p1: TextEntries,
        p2: TextEntries
    ): Long {
       // These four overrides need a kind-21 store.
       return (value as VectorizedSpringSpec).computeValue(p0, p1, p2)
    }

    override fun valueAt(p0: Long, p1: TextEntries, p2: TextEntries, p3: TextEntries): TextEntries {
        return (value as VectorizedSpringSpec).valueAt(p0, p1, p2, p3)
    }

    override fun velocityAt(p0: Long, p1: TextEntries, p2: TextEntries, p3: TextEntries): TextEntries {
        return (value as VectorizedSpringSpec).velocityAt(p0, p1, p2, p3)
    }

    override fun endVelocity(p0: TextEntries, p1: TextEntries, p2: TextEntries): TextEntries {
        return (value as VectorizedSpringSpec).endVelocity(p0, p1, p2)
    }

    suspend fun loadTrafficHistory(): List<PurchaseRecord2> {
        // An unavailable history is logged and reported as an empty list, so callers never get
        // null.
        val history = runCatching<List<PurchaseRecord2>?> { null }.getOrNull()
        if (history == null) {
            Log.i(
                "Iap",
                "\u6e20\u9053\u672a\u63d0\u4f9b\u5386\u53f2\u8bb0\u5f55\uff08\u4e0d\u652f\u6301\u6216\u6ca1\u95ee\u5230\uff09\uff0c\u672c\u6b21\u53ea\u4e0a\u62a5\u624b\u91cc\u8fd9\u4e00\u7b14"
            )
            return emptyList()
        }
        return ArrayList<PurchaseRecord2>()
    }

    fun queryDomainTraffic(
        fn: StatRange,
        intervalMs: Int,
        minRequests: String?
    ): Flow<Any?> {
        // Needs a store holding the database. A null minRequests selects the unfiltered domain
        // query, and otherwise the query also takes minRequests. Both flows are tied to the
        // domain_traffic table.
        val database = value as ClearDeckDatabase
        if (minRequests == null) {
            val cache = database.getDomainDao()
            val name = LogNamer.keyOf(fn)
            return FlowUtils.createQueryFlow(
                cache.db, arrayOf("domain_traffic"),
                DomainQuery(
                    name,
                    intervalMs
                )
            )
        }
        val cache = database.getDomainDao()
        val name = LogNamer.keyOf(fn)
        return FlowUtils.createQueryFlow(
            cache.db, arrayOf("domain_traffic"),
            AppDomainQuery(
                intervalMs,
                name, minRequests
            )
        )
    }

    fun observeDomainTotals(
        fn: StatRange,
        minRequests: String?
    ): Flow<Any?> {
        // Same split as queryDomainTraffic, but for totals. StatementRunner and TrafficQuery
        // receive the byte that picks their statement.
        val database = value as ClearDeckDatabase
        if (minRequests == null) {
            val cache = database.getDomainDao()
            val name = LogNamer.keyOf(fn)
            return FlowUtils.createQueryFlow(
                cache.db, arrayOf("domain_traffic"),
                StatementRunner(name, 18.toByte())
            )
        }
        val cache = database.getDomainDao()
        val name = LogNamer.keyOf(fn)
        return FlowUtils.createQueryFlow(
            cache.db, arrayOf("domain_traffic"),
            TrafficQuery(name, minRequests, 4.toByte())
        )
    }

    fun observeAccessHistory(
        fn: StatRange,
        minRequests: String?
    ): Flow<Any?> {
        val name = LogNamer.keyOf(fn)
        val database = value as ClearDeckDatabase
        val accessDao = database.getAccessDao()

        // Each of the three flows picks an unfiltered StatementRunner or a minRequests-filtered
        // TrafficQuery. Each kind byte chooses that flow's statement.
        val appAccessFlow = if (minRequests == null) {
            FlowUtils.createQueryFlow(
                accessDao.db,
                arrayOf("access_history"),
                StatementRunner(
                    name,
                    2.toByte()
                )
            )
        } else {
            FlowUtils.createQueryFlow(
                accessDao.db,
                arrayOf("access_history"),
                TrafficQuery(
                    name, minRequests,
                    2.toByte()
                )
            )
        }
        val domainFlow = if (minRequests == null) {
            FlowUtils.createQueryFlow(
                accessDao.db,
                arrayOf("access_history"),
                StatementRunner(
                    name,
                    1.toByte()
                )
            )
        } else {
            FlowUtils.createQueryFlow(
                accessDao.db,
                arrayOf("access_history"),
                TrafficQuery(
                    name, minRequests,
                    0.toByte()
                )
            )
        }
        val trafficFlow: Flow<Any?> = if (minRequests == null) {
            FlowUtils.createQueryFlow(
                database.getTrafficDao().db,
                arrayOf("daily_traffic"),
                StatementRunner(
                    name,
                    14.toByte()
                )
            )
        } else {
            val trafficDao = database.getTrafficDao()
            // Only the filtered daily traffic flow passes through a Pipe before combining.
            Pipe(
                FlowUtils.createQueryFlow(
                    trafficDao.db,
                    arrayOf("daily_traffic"),
                    TrafficQuery(
                        name, minRequests,
                        3.toByte()
                    )
                ),
                11.toByte()
            )
        }
        val job = SavingsStatsJob(
            minRequests,
            fn,
            null
        )
        // The flows are handed to the combiner in the order app access, domain, traffic, alongside
        // the SavingsStatsJob that receives minRequests and the range.
        val flows = arrayOf<Flow<Any?>>(appAccessFlow, domainFlow, trafficFlow)
        val combiner = FlowCombiner(flows, job, 6.toByte())
        return FlowWrapper(combiner, 9.toByte())
    }

    fun hideSoftKeyboard() {
      // value must be a View, as in the kind-9 store. A null view is a no-op, and flag 0 hides the
      // keyboard without extra conditions.
      val view = value as View?
      if (view ==null){
          return
      }
      val imm = view.context.getSystemService("input_method") as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    suspend fun fetchPurchaseRecord(
        currentActivity: Context,
        enablePurchaseRestore: Boolean
    ): PurchaseState {
        // Reconciling comes first, so the reloaded record already reflects any clearing or saving.
        // The returned flag is reconcile's result.
        val changed = reconcilePurchase(currentActivity, enablePurchaseRestore)
        val record = (value as PurchaseStore).loadPurchase()
        val token = record?.token
        val signedData = record?.signedData
        val signature = record?.signature
        val algorithm = record?.algorithm
        val history = loadTrafficHistory()
        return PurchaseState(token, signedData, signature, algorithm, history, changed)
    }

    fun savePurchase(payment: PurchaseRecord2) {
        // Nothing is written if the token cannot be encoded.
        val string = FlowUtils.encodeStored(payment.token) ?:return

        val sharedPreferences = value as SharedPreferences
        val apply = sharedPreferences.edit()
            .putString(
                "purchase_token",
                string
            ).putString(
                "purchase_channel",
                "alipay"
            )
        // The old signature fields are removed in the same edit, since they belonged to the
        // previous token.
        apply.remove("purchase_signed_data")
        apply.remove("purchase_signature")
        apply.remove("purchase_signature_algorithm")
        apply.apply()
    }
}

/**
 * The IAP store as IapManager and MainApplication use it: a PurchaseStore over the `iap_store`
 * preferences (purchase_*, trial_started_at, last_attempt_at, observed_now), or over another
 * store and the payment provider for verification (PurchaseStore kind 3).
 */
class LocalStore private constructor(@JvmField val store: PurchaseStore) {
    /**
     * A prefs-backed store of kind 2 over the private iap_store preferences.
     */
    constructor(context: Context) : this(PurchaseStore(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE), KIND_PREFS))

    /**
     * A verification store: kind 3 around the other LocalStore's PurchaseStore.
     * fetchPurchaseRecord needs this form.
     */
    constructor(provider: PaymentProvider, local: LocalStore) : this(PurchaseStore(provider, local.store))

    /** The store's preferences (for a verification store, its local store). */
    @JvmField
    val prefs: Any? = store.value

    /**
     * Valid only for the prefs-backed form; a verification store's value is a PurchaseStore, and
     * the cast throws.
     */
    val value: SharedPreferences
        get() = store.value as SharedPreferences

    fun observedTimeNow(): Long = store.observedNow()

    fun savePurchase(payment: PurchaseRecord2) = store.savePurchase(payment)

    /**
     * Must be called on the verification form, since the inner method casts value to
     * PurchaseStore.
     */
    suspend fun fetchPurchaseRecord(context: Context, subscription: Boolean): PurchaseState =
        store.fetchPurchaseRecord(context, subscription)

    private companion object {
        const val PREFS = "iap_store"
        const val KIND_PREFS: Byte = 2
    }
}
