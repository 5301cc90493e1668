/*
 * Serves many unrelated roles from one class: the byte kind, together with the constructor used,
 * decides what payload and secondary hold, and each method casts those two fields to the types its
 * role needs. The roles include hand-built purchase JSON, daily log upload and pruning,
 * saved-state provider registration, an autofill manager cache, a file lock, text cursor stepping
 * that skips whitespace, socket owner lookup, a run-once action, and composition record lookup
 * through a Registry. The methods do not check kind before casting, so the constructor and the
 * methods called must match.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.belmeno.cleardeck.engine.bridge.TunInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class ServerClient implements TunInterface, RuleEntryHandler, SpanCallback, ScopeObserver, ValueTransform {

    public static DataReportResult lastResult;
    /**
     * Selects the role; the byte-only constructor, cancel and the cursor methods switch on it.
     */
    public final byte kind;
    /**
     * Role-specific object whose type depends on the constructor and kind; it is cast at each use.
     */
    public Object payload;
    public Object secondary;

    /**
     * Pre-fills both fields by kind: 17 gets two LinkedHashMaps, 21 a DeviceIdentityProvider and
     * an IntMap of 16, 22 a 16-slot reference array and a ReferenceQueue, and any other kind two
     * SafeMaps.
     */
    public ServerClient(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.payload = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                break;
            case 21:
                this.payload = new DeviceIdentityProvider(((byte) 7));
                this.secondary = new IntMap(16);
                break;
            case 22:
                this.payload = new ReferenceArray(new Reference[16]);
                this.secondary = new ReferenceQueue();
                break;
            default:
                this.payload = new SafeMap(true);
                this.secondary = new SafeMap(true);
        }
    }


    /**
     * Writes "name":"vendor" with both sides escaped and adds no separator, so callers append the
     * comma between pairs.
     */
    public static void appendPair(StringBuilder builder, String name, String vendor) {
        builder.append('"');
        builder.append(ServerClient.escapeJson(name));
        builder.append("\":\"");
        builder.append(ServerClient.escapeJson(vendor));
        builder.append('"');
    }

    public static String escapeJson(String input) {
        StringBuilder builder = new StringBuilder(input.length() + 8);

        for (int i = 0; i < input.length(); ++i) {
            char ch = input.charAt(i);
            if (ch == '"') {
                builder.append("\\\"");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch == '\n') {
                builder.append("\\n");
            } else if (ch == '\r') {
                builder.append("\\r");
            } else if (ch == '\t') {
                builder.append("\\t");
            } else if (Checks.compare(ch, 0x20) < 0) {
                // Remaining control characters as \\uXXXX escapes
                builder.append(String.format("\\u%04x", Integer.valueOf(ch)));
            } else {
                builder.append(ch);
            }
        }

        return builder.toString();
    }

    public static ServerClient instance = null;

    @Override
    public Object transform(Object input) {
        // secondary must be a Function1, and its result is returned unchanged.
        return ((Function1) this.secondary).invoke(input);
    }

    @Override
    public Output apply() {
        // A record found for the key in secondary is deactivated, with false, before the registry
        // builds the output; with no record the build runs directly.
        Registry registry = (Registry) this.payload;
        ScopeState entry = this.findRecord();
        if(entry != null) {
            registry.deactivate(entry, false);
        }

        return registry.build(this.secondary);
    }

    /**
     * Returns true without consulting anything when there is no record, no owner, or the owner is
     * already done.
     */
    @Override
    public boolean evaluate(SlotRequest value) {
        SlotComposition session = null;
        ScopeState entry = this.findRecord();
        if(entry != null) {
            session = entry.owner;
        }

        if(session != null && !session.isDone()) {
            // The current frame's handler is captured before Bindings.enter so that restore can
            // put back the frame, the backup and the handler together.
            Frame frame = Bindings.current();
            Function1 handler = frame == null ? null : frame.handler();
            Frame backup = Bindings.enter(frame);
            boolean accepted;
            try {
                accepted = session.accept(value);
            } catch(Throwable t) {
                try {
                    throw t;
                } finally {
                    Bindings.restore(frame, backup, handler);
                }
            }
            Bindings.restore(frame, backup, handler);
            return accepted;
        }

        return true;
    }

    @Override
    public boolean attachSpan(CharSequence text, int start, int end, SpanFlags spanFlags) {
        // With flag bit 4 set, nothing is attached, but the call still reports success.
        if((spanFlags.flags & 4) > 0) {
            return true;
        }
        else if (this.payload == null) {
            Spannable spanUeditable;
            if (text instanceof Spannable) {
                spanUeditable = (Spannable)text;
            }
            else {
                spanUeditable = new SpannableString(text);
            }
            this.payload = new SpanText(spanUeditable);
        }

        ((SpanHolder)this.secondary).getClass();
        // Text inserted at either edge of the range does not join the span.
        SpanWrapper wrapper = new SpanWrapper(spanFlags);
        ((SpanText)this.payload).setSpan(wrapper, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Kind 10 removes the key from the registry only while its record has an owner. Other kinds
     * run the action once: only the call whose compareAndSet(0, 1) on the flag succeeds.
     */
    @Override
    public void cancel() {
        switch (this.kind) {
            case 10: {
                ScopeState entry = this.findRecord();
                if ((entry != null ? entry.owner : null) != null) {
                    ((Registry) this.payload).remove(this.secondary);
                }
                break;
            }
            default:
                if (((AtomicInteger) this.secondary).compareAndSet(0, 1)) {
                    ((Action) this.payload).invoke();
                }
        }
    }

    @Override
    public Object invokeWith(RuleEntry input, final Object value) {
        // payload must be a Function2 taking the rule entry and the value.
        return ((Function2) this.payload).invoke(input, value);
    }

    /**
     * Sends one JSON object with the fields success, random (taken from secondary), code and
     * status to the dispatcher in payload. A JSONException thrown while building or dispatching is
     * swallowed, so the report is simply dropped.
     */
    public void reportResult(JSONObject cluster, String slot, boolean succeeded) {

        try {
            Dispatcher impl = (Dispatcher) this.payload;
            impl.dispatch(new JSONObject()
                    .put("success", succeeded)
                    .put("random", ((String) this.secondary))
                    .put("code", cluster)
                    .put("status", slot)
            );
        } catch (JSONException ignored) {
        }
    }
    /**
     * Uploads the newest complete day's log and deletes older files, relying on names of the form
     * yyyyMMdd.log so that sorting by name sorts by date. Example: sorted files A, B and T, where
     * T is today's file: fileCount goes from 3 to 2 and B is uploaded. On success the first 2 (A
     * and B) are deleted; on failure fileCount drops to 1 and only A is deleted, so B is kept for
     * the next attempt. Today's file is never deleted.
     */
    public synchronized void pruneOldLogs() throws JSONException {
        if (payload == null) {
            return;
        }

        File logDir = (File) payload;
        // An empty or missing directory ends the call before sorting, so get(size - 1) below
        // always has an element.
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }

        List<String> logFiles = new ArrayList<>();
        for (String file : logDir.list()) {
            logFiles.add(file);
        }

        Collections.sort(logFiles);

        // 判断当天是否写过日志文件, 当天日志文件不能进行上传
        String lastFileName = logFiles.get(logFiles.size() - 1);
        int fileCount = logFiles.size();
        Calendar calendar = Calendar.getInstance();
        Date todayDate = calendar.getTime();
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMdd");
        String sTodayDate = dataFormat.format(todayDate);
        String sTodayLogFileName = sTodayDate + ".log";

        // 判断最后一个文件日期是否为今天
        if (lastFileName.equals(sTodayLogFileName)) {
            // 当天日志文件不能进行上传, 减少最后一个文件数量
            fileCount = fileCount - 1;
            // When only today's file exists, nothing is uploaded or deleted.
            if (logFiles.size() < 2) {
                return;
            }
            lastFileName = logFiles.get(logFiles.size() - 2);
        }

        String logContent = DatabaseHolder.readLog(logDir.getAbsolutePath(), lastFileName);

        // 组装日志上报内容
        String deviceId = "";
        // If building the JSON fails, deviceId stays empty, which the check below counts as a
        // failed upload.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "id");
            jsonObject.put("error", logContent);
            deviceId = jsonObject.toString();
        } catch (Exception e) {
        }

        // 上传日志内容, 上传失败时保留该文件
        ((DeviceIdentityProvider) this.secondary).getClass();
        // The upload goes through the static reportClient, whose payload is cast to the bug-track
        // service; a null service counts as failure.
        ServerClient reportClient = DeviceIdentityProvider.reportClient;
        boolean successFlag;
        if (!TextHelper.isEmpty(deviceId)) {
            BugTrackMessageService service = (BugTrackMessageService) reportClient.payload;
            if (service != null) {
                String response = null;
                // Any throwable from logCollect is swallowed, leaving response null, which counts
                // as failure.
                try {
                    response = service.logCollect(TextHelper.toPayload(deviceId));
                } catch (Throwable ignored) {
                }
                if (!TextHelper.isEmpty(response)) {
                    // The response's success field is cast to Boolean; a non-JSON response throws
                    // JSONException out of this method before anything is deleted.
                    successFlag = (Boolean) new JSONObject(response).get("success");
                } else {
                    successFlag = false;
                }
            } else {
                successFlag = false;
            }
        } else {
            successFlag = false;
        }
        // On failure the uploaded file is excluded from deletion, because it sits last within the
        // first fileCount names.
        if (!successFlag) {
            fileCount = fileCount - 1;
        }

        // Deletes the first fileCount names in sorted order and ignores each delete result.
        for (int i = 0; i < fileCount; i++) {
            String fileName = logFiles.get(i);
            File file = new File((File) payload, fileName);
            file.delete();
        }

    }

    public boolean hasValue() {
        return this.secondary != null;
    }

    @Override
    public Object getResult() {
        // payload stays null until attachSpan first creates the SpanText.
        return (SpanText) this.payload;
    }

    /**
     * Builds the purchase JSON by hand with appendPair. The action, channel and deviceHash pairs
     * are always written; each optional string field appears only when it is non-null, and
     * trialStartedAt appears as a bare number when set. Example: with only deviceHash d and
     * trialDays 3 set, the output is the two fixed pairs, then "deviceHash":"d","trialDays":3,
     * followed by the closing brace.
     */
    public String buildPurchaseJson(Purchase purchase) {
        int historyRecord = 0;
        List<PurchaseRecord2> localPurchaseHistoryRecords = purchase.historyRecords;
        List<PurchaseRecord2> purchaseHistoryRecords = localPurchaseHistoryRecords;
        StringBuilder builder = new StringBuilder();

        builder.append('{');
        ServerClient.appendPair(builder, "action", "state");
        builder.append(',');
        ServerClient.appendPair(builder, "channel", "alipay");
        builder.append(',');
        ServerClient.appendPair(builder, "deviceHash", purchase.deviceHash);
        if (purchase.purchaseToken != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "purchaseToken", purchase.purchaseToken);
        }

        String productId = purchase.productId;
        if (productId != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "productId", productId);
        }

        String openId = purchase.openId;
        if (openId != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "openId", openId);
        }

        String inAppPurchaseData = purchase.inAppPurchaseData;
        if (inAppPurchaseData != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "inAppPurchaseData", inAppPurchaseData);
        }

        if (purchase.dataSignature != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "dataSignature", purchase.dataSignature);
        }

        if (purchase.signatureAlgorithm != null) {
            builder.append(',');
            ServerClient.appendPair(builder, "signatureAlgorithm", purchase.signatureAlgorithm);
        }
        Number trialStartedAt = purchase.trialStartedAt;
        if (trialStartedAt != null) {
            long trialStartAt = trialStartedAt.longValue();
            builder.append(',').append("\"trialStartedAt\":").append(trialStartAt);
        }

        // trialDays is always written and must be non-null, or intValue throws
        // NullPointerException.
        int trialDays = purchase.trialDays.intValue();
        builder.append(',').append("\"trialDays\":").append(trialDays);
        if (purchase.purchaseAbsent) {
            builder.append(',').append("\"purchaseAbsent\":true");
        }

        // The array is written only when there is at least one record, with one object per record
        // separated by commas.
        if (!purchaseHistoryRecords.isEmpty()) {
            builder.append(',').append("\"historyRecords\":[");
            for (PurchaseRecord2 item : purchaseHistoryRecords) {
                // The counter can go negative only after an int overflow, which is reported
                // through throwIndexOverflow.
                if (historyRecord < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (historyRecord > 0) {
                    builder.append(',');
                }

                builder.append('{');
                {
                    String historyInAppPurchaseData = "";
                    ServerClient.appendPair(builder, "inAppPurchaseData", historyInAppPurchaseData);
                }
                builder.append('}');
                ++historyRecord;
            }
            builder.append(']');
        }
        builder.append('}');
        return builder.toString();
    }

    /**
     * A missing record or owner counts as complete; otherwise the owner's isDone decides.
     */
    @Override
    public boolean isComplete() {
        ScopeState scopeState = this.findRecord();
        if (scopeState != null) {
            SlotComposition owner = scopeState.owner;
            if (owner != null) {
                return owner.isDone();
            }
        }
        return true;
    }

    /**
     * Hands out the restored bundle for a key at most once: the key is removed after reading, so a
     * second call returns null. Once the last key is consumed, restored is set to null, and later
     * calls return null at the first check. Before the holder is created, the call reports through
     * Log2.error, and null is returned only if that call returns.
     */
    public Bundle consumeRestoredState(String key) {
        SavedState holder2 = (SavedState) this.payload;
        Bundle stateToBeRestored = null;
        if (holder2.created) {
            Bundle result = holder2.restored;
            if (result == null) {
                return null;
            }
            // A key that is present but maps to a null bundle is reported as missing and then
            // throws.
            if (result.containsKey(key)) {
                stateToBeRestored = result.getBundle(key);
                if (stateToBeRestored == null) {
                    ComposeResources.reportMissing(key);
                    throw null;
                }
            }
            result.remove(key);
            if (result.isEmpty()) {
                holder2.restored = null;
            }
            return stateToBeRestored;
        }
        Log2.error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    public IntrinsicMeasurePolicy getViewModel() {
        // secondary is a Lazy, so the first call runs its initializer and later calls reuse the
        // value.
        return (IntrinsicMeasurePolicy) ((Lazy)this.secondary).getValue();
    }

    public ScopeState findRecord() {
        // Two lookups: the key in secondary finds the active node, and the node finds its
        // ScopeState in records; null comes back if either lookup misses.
        ActiveNode node = ((ActiveNode)((Registry)this.payload).activeIndex.get(this.secondary));
        return node == null ? null : ((ScopeState)((Registry)this.payload).records.get(node));
    }

    @Override
    public void markSocket(int socket) {
        ((SocketHook)this.payload).invoke(socket);
    }

    /**
     * payload must be a Context. The manager is cached in secondary after the first successful
     * lookup. If the service is missing, Log2.error throws IllegalStateException (it never returns
     * null), and the next call tries again.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager manager = (AutofillManager)this.secondary;
        if (manager == null) {
            manager = ((Context)payload).getSystemService(AutofillManager.class);
            if (manager != null) {
                secondary = manager;
                return manager;
            }
            Log2.error("Could not locate AutofillManager from context");
            return null;
        }
        return manager;
    }

    public Provider getSavedStateProvider(String key) {
        SavedState holder = (SavedState) this.payload;
        // Uses the same lock as registerSavedStateProvider, so a lookup never sees a half-finished
        // registration.
        synchronized (holder.lock) {
            return (Provider) holder.providers.get(key);
        }
    }

    /**
     * payload is the lock file path. A cached channel in secondary makes repeat calls do nothing.
     * Otherwise parent directories are created, the file is opened with FileOutputStream (which
     * truncates it), and FileChannel.lock blocks until this process holds an exclusive lock. Any
     * failure closes the channel, clears the cache and rethrows as IllegalStateException with the
     * path in the message.
     */
    public void lockFile() throws IOException {
        String fileName = (String) this.payload;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel == null) {
            try {
                File lockFile = new File(fileName);
                File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                fileChannel = new FileOutputStream(lockFile).getChannel();
                this.secondary = fileChannel;
                if (fileChannel != null) {
                    fileChannel.lock();
                }
            } catch (Throwable e) {
                // secondary is already set if lock() failed, so the opened channel is closed here
                // instead of leaking.
                FileChannel lockChannel = (FileChannel) this.secondary;
                if (lockChannel != null) {
                    lockChannel.close();
                }
                this.secondary = null;
                throw new IllegalStateException(NameSuffixer.join("Unable to lock file: '", fileName, "'."), e);
            }
        }
    }

    public AutofillId newAutofillId2(long virtualId) {
        // The ID combines the host view's autofill ID, from secondary, with virtualId inside the
        // ContentCaptureSession held in payload.
        return ((ContentCaptureSession)this.payload).newAutofillId(((View)this.secondary).getAutofillId(), virtualId);
    }

    @Override
    public int querySocketUid(int protocol, String source, String destination) throws MalformedURLException, UnknownHostException {
        // Resolve source host
        SocketResolver resolver = (SocketResolver)secondary;
        URL sourceUrl = new URL("https://".concat(source));
        InetAddress sourceAddr = InetAddress.getByName(sourceUrl.getHost());
        int sourcePort = sourceUrl.getPort();
        InetSocketAddress sourceSocket = new InetSocketAddress(sourceAddr, sourcePort);

        // Resolve destination host
        URL destUrl = new URL("https://".concat(destination));
        InetAddress destAddr = InetAddress.getByName(destUrl.getHost());
        int destPort = destUrl.getPort();
        InetSocketAddress destSocket = new InetSocketAddress(destAddr, destPort);

        // Query UID via resolver
        return ((Number)resolver.resolveUid(protocol, sourceSocket, destSocket)).intValue();
    }

    /**
     * Default kinds step forward through cursor boundaries until the char before one is not
     * whitespace, or return -1. Kind 8 returns the next grapheme position in left-to-right text
     * (TextPaint.CURSOR_AFTER).
     */
    public int findNextStart(int start) {
        switch (this.kind) {
            default:
                while (true) {
                    start = ((TextCursor)this.secondary).next(start);
                    if (start == -1) {
                        break;
                    }

                    // A boundary counts only when the character just before it is not whitespace,
                    // so runs of spaces are skipped.
                    if (!Character.isWhitespace(((CharSequence)this.payload).charAt(start - 1))) {
                        break;
                    }
                }
                break;
            case 8:
                // The cursor is measured across the whole text as a left-to-right run.
                start = ((TextPaint)this.secondary).getTextRunCursor(
                        ((CharSequence)this.payload), 0, ((CharSequence)this.payload).length(), false, start, TextPaint.CURSOR_AFTER
                );
        }

        return start;
    }
    /**
     * Default kinds step forward until the character at the boundary is not whitespace and return
     * that boundary; they return -1 if the cursor runs out or reaches the text length. Kind 8
     * returns the next grapheme position only when that call, and one more step after it, both
     * return something other than -1; otherwise it returns -1.
     */
    public int findNextEnd(int end) {
        int result = -1;
        switch (this.kind) {
            case 8: {
                TextPaint textPaint = (TextPaint)this.secondary;
                CharSequence text = ((CharSequence)this.payload);
                int cursor = textPaint.getTextRunCursor(text, 0, text.length(), false, end, TextPaint.CURSOR_AFTER);
                if (cursor != result && ((TextPaint)this.secondary).getTextRunCursor(text, 0, text.length(), false, cursor, TextPaint.CURSOR_AFTER) != result) {
                    result = cursor;
                }
                break;
            }
            default:
                CharSequence text = ((CharSequence)this.payload);
                do {
                    end = ((TextCursor)this.secondary).next(end);
                    if (end == result) {
                        return result;
                    }
                    if (end == text.length()) {
                        return result;
                    }
                } while (Character.isWhitespace(text.charAt(end)));
                result = end;
        }
        return result;
    }

    public void notifyVisibility(View view, int flags, boolean visible) {
        this.getAutofillManager().notifyViewVisibilityChanged(view, flags, visible);
    }

    /**
     * Mirrors findNextEnd backwards: default kinds step back until the character before the
     * boundary is not whitespace, and return -1 on reaching 0 or running out. Kind 8 keeps the
     * previous grapheme position only if one more step back is also not -1.
     */
    public int findPrevStart(int start) {
        int result = -1;
        switch (this.kind) {
            default:
                do {
                    start = ((TextCursor)this.secondary).prev(start);
                    if (start == result) {
                        return result;
                    }
                    if (start == 0) {
                        return result;
                    }
                } while (Character.isWhitespace(((CharSequence)this.payload).charAt(start - 1)));
                result = start;
                break;

            case 8:
                TextPaint textPaint = (TextPaint)this.secondary;
                CharSequence text = ((CharSequence)this.payload);
                int cursor = textPaint.getTextRunCursor(text, 0, text.length(), false, start, TextPaint.CURSOR_BEFORE);
                if (cursor != result && ((TextPaint)this.secondary).getTextRunCursor(text, 0, text.length(), false, cursor, TextPaint.CURSOR_BEFORE) != result) {
                    result = cursor;
                }

        }
        return result;
    }

    /**
     * Default kinds step back until the character at the boundary itself is not whitespace, and
     * return -1 if the cursor runs out; kind 8 returns the previous grapheme position directly.
     */
    public int findPrevEnd(int start) {
        switch (this.kind) {
            default:
                while (true) {
                    start = ((TextCursor)this.secondary).prev(start);
                    if (start == -1) {
                        break;
                    }

                    if (!Character.isWhitespace(((CharSequence)this.payload).charAt(start))) {
                        break;
                    }
                }

                return start;

            case 8:
                TextPaint textPaint = (TextPaint)this.secondary;
                CharSequence text = ((CharSequence)this.payload);
                return textPaint.getTextRunCursor(text, 0, text.length(), false, start, TextPaint.CURSOR_BEFORE);
        }
    }

    public void registerSavedStateProvider(String key, Provider provider) {
        SavedState holder = (SavedState) this.payload;
        synchronized (holder.lock) {
            // The check and the insert share the lock, so two callers cannot both register the
            // same key; a duplicate throws instead of replacing the existing provider.
            if(holder.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            holder.providers.put(key, provider);
        }
    }

    /**
     * Works only while canRecreate is set; otherwise it reports through Log2.error. It reuses or
     * creates the Bundler in secondary, then requires Restorable to have a no-argument
     * constructor, failing with IllegalArgumentException if not, before recording Restorable's
     * class name in the bundler.
     */
    public void enableAutoRecreate() {
        SavedState holder = (SavedState) this.payload;
        if (holder.canRecreate) {
            Bundler autoRecreatedRecord = (Bundler) this.secondary;
            if (autoRecreatedRecord == null) {
                autoRecreatedRecord = new Bundler(this);
            }

            this.secondary = autoRecreatedRecord;

            try {
                Restorable.class.getDeclaredConstructor();
            } catch (NoSuchMethodException ex) {
                throw new IllegalArgumentException("Class " + Restorable.class.getSimpleName() + " " + "must have default constructor in order to be automatically recreated", ex);
            }
            Bundler bundler = (Bundler) this.secondary;
            if (bundler != null) {
                String className = Restorable.class.getName();
                bundler.classNames.add(className);
                return;
            }
            return;
        }
        Log2.error("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Kind 0: the parameter object is given translationTuned, then the factory built from the
     * context supplies the bug-track service for payload and the data report service for
     * secondary.
     */
    public ServerClient(Context context, String translationTuned) {
        super();
        this.kind = 0;
        this.payload = null;
        this.secondary = null;

        com.alipay.android.phone.mrpc.core.ab param = new com.alipay.android.phone.mrpc.core.ab();
        param.a(translationTuned);

        com.alipay.android.phone.mrpc.core.h serviceFactory = new com.alipay.android.phone.mrpc.core.h(context);
        this.payload = (BugTrackMessageService)serviceFactory.a(BugTrackMessageService.class, param);
        this.secondary = serviceFactory.a(DataReportService.class, param);
    }

    public ServerClient(Object payload, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    public ServerClient(Object payload, Object secondary, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
    }

    /**
     * Leaves payload and secondary null.
     */
    public ServerClient(byte kind, boolean unused) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 9: payload is the active node, and secondary holds a holder built around the measure
     * policy.
     */
    public ServerClient(ActiveNode node, IntrinsicMeasurePolicy policy) {
        this.kind = 9;
        this.payload = node;
        this.secondary = ScreenComposeHelpers.holderOf(policy);
    }

    /**
     * Kind 16 keeps the path as is, with a RuleFormatLookup in secondary; every other kind stores
     * path plus .lck as the lockFile target, so x/app becomes x/app.lck.
     */
    public ServerClient(String path, byte kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 16: {
                this.payload = path;
                this.secondary = new RuleFormatLookup(((byte)10));
                return;
            }
        }

        this.payload = path.concat(".lck");
    }

    /**
     * Kind 14: the flag starts at 0, and cancel flips it to 1 so that the action runs once.
     */
    public ServerClient(Action action) {
        super();
        this.kind = 14;
        this.payload = action;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 1: secondary keeps the source, and payload wraps the same source.
     */
    public ServerClient(Source source) {
        super();
        this.kind = 1;
        this.secondary = source;
        this.payload = new Wrapper(source);
    }

    /**
     * Kind 40, payload = the premium backend's URL: asks the licence server for the purchase's
     * state (LicenseVerifyCoroutine kind 0), trying again while the network fails. Blocks: call
     * it off the main thread.
     */
    public ServerResponse fetchSnapshot(Purchase purchase) {
        return (ServerResponse) ApiClient.retry(new LicenseVerifyCoroutine(this, purchase, null));
    }
}
