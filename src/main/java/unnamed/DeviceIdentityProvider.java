/*
 * Gathers unrelated helpers in one class: network-type classification, font matching and
 * font-family loading, TLS version parsing, enum lookup by name, OAID lookup and a blocking
 * device-report call. Instance behaviour in toString and getOaid depends on the kind byte fixed at
 * construction; the no-argument constructor uses 10. The static reportClient must be set before
 * reportAndGetToken is called, and results from that call pass through the static
 * ServerClient.lastResult, which all callers share. The time-selection methods ignore kind and
 * always return the same choices.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Reflection;
import android.net.ConnectivityManager;
import okhttp3.TlsVersion;

public class DeviceIdentityProvider implements ReportChannel, OaidSource, TimedSource, FontFamilyLoader, ExchangeRoutePlanner, StringTypeCheck
{
    /**
     * Selects per-instance behaviour in toString, isNullOrString and getOaid; other methods ignore
     * it.
     */
    public final byte kind;
    public static DeviceIdentityProvider fallbackInstance;
    public static ServerClient reportClient;
    public static DeviceIdentityProvider defaultInstance;

    public DeviceIdentityProvider()
    {
        kind = 10;
    }

    public DeviceIdentityProvider(byte kind)
    {
        this.kind = kind;
    }

    /**
     * Returns a network class number: 1 for Wi-Fi, the matching class for a mobile connection, and
     * 16 when the type is unknown, no info is available, no class matches, or anything throws. A
     * null context is passed on as a null application context.
     */
    public static int getNetworkSubtype(Context context) {
        try {
            Context appContext = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            // The NetworkInfo comes from TimeoutExecutor running a ContextTask on the application
            // context, with timeouts given in seconds.
            NetworkInfo networkInfo = (NetworkInfo) TimeoutExecutor.execute(2, 10L, unit, new DefaultResultFactory((byte) 14),
                    new ContextTask(appContext, (byte) 1), false, 10L, unit, null, false);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int originalSubtype = networkInfo.getSubtype();
                // Each network class maps to the mobile subtype it stands for
                for (int networkClass : CommonUtils.enumValues(16)) {
                    int subtype;
                    switch (networkClass) {
                        case 1:
                            subtype = 0;
                            break;
                        case 2:
                            subtype = 1;
                            break;
                        case 3:
                            subtype = 2;
                            break;
                        case 4:
                            subtype = 4;
                            break;
                        case 5:
                            subtype = 5;
                            break;
                        case 6:
                            subtype = 6;
                            break;
                        case 7:
                            subtype = 12;
                            break;
                        case 8:
                            subtype = 8;
                            break;
                        case 9:
                            subtype = 3;
                            break;
                        case 10:
                            subtype = 13;
                            break;
                        case 11:
                            subtype = 11;
                            break;
                        case 12:
                            subtype = 9;
                            break;
                        case 13:
                            subtype = 10;
                            break;
                        case 14:
                            subtype = 15;
                            break;
                        case 15:
                            subtype = 20;
                            break;
                        case 16:
                            subtype = -1;
                            break;
                        default:
                            throw null;
                    }
                    // A mobile subtype that none of the classes maps to leaves the loop and falls
                    // through to 16.
                    if (subtype == originalSubtype) {
                        return networkClass;
                    }
                }
            } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
        } catch (Exception e) {
        }
        return 16;
    }

    /**
     * Counts each full 100 of weight difference as 1 and adds 2 for a slant mismatch. For weight
     * 400 upright against 700 italic: 300/100 = 3, plus 2, gives 5. Integer division makes 400
     * against 450 score 0.
     */
    public static int styleDistance(FontStyle requestStyle, FontStyle fontStyle) {
        final int weightDistance = Math.abs(requestStyle.getWeight() - fontStyle.getWeight()) / 100;
        final int slantDistance = requestStyle.getSlant() == fontStyle.getSlant() ? 0 : 2;
        return weightDistance + slantDistance;
    }

    /**
     * Picks the font closest to normal weight and upright slant using styleDistance. Only a
     * strictly lower score replaces the current best, so on ties the earliest font in the family
     * wins.
     */
    public static Font getBestFont(FontFamily fontFamily) {
        final FontStyle requestStyle = new FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(requestStyle, bestFont.getStyle());

        for (int i = 1; i < fontFamily.getSize(); i++) {
            final Font candidate = fontFamily.getFont(i);
            final int score = styleDistance(requestStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public static TlsVersion parseTlsVersion(final String s) {
        // Switches on the hash first and then confirms with equals, so a different string with the
        // same hash still falls through to the failure path.
        final int hashCode = s.hashCode();
        // 79201641 is the hash of "SSLv3", 79923350 the hash of "TLSv1"
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (s.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (s.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (s.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                    default:
                        break;
                }
            } else if (s.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (s.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        // If Check.fail returns instead of throwing, the caller gets null.
        Check.fail("Unexpected TLS version: ".concat(s));
        return null;
    }

    /**
     * Linear scan of RuleBehavior entries comparing names exactly and case-sensitively; returns
     * null when no entry matches, including for a null value.
     */
    public static RuleBehavior findByName(String value) {
        java.util.List entries = RuleBehavior.getEntries();
        IndexedIterator iterator = new IndexedIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            RuleBehavior behavior = (RuleBehavior) iterator.next();
            if (behavior.name().equals(value)) {
                return behavior;
            }
        }
        return null;
    }

    /**
     * Loads each file as a Font and adds it to one family, skipping files that cannot be opened.
     * Returns null when no font loaded, and the family otherwise.
     */
    public FontFamily createFontFamily(FontFileInfo[] files, ContentResolver contentResolver) {
        FontFamily.Builder builderWithFont = null;
        for (FontFileInfo fontFile : files) {
            Font font;
            // Files with the systemfont scheme go to createFont, which in this class always throws
            // UnsupportedOperationException, so such an entry ends the whole call here.
            if (Objects.equals(fontFile.uri.getScheme(), "systemfont")) {
                font = createFont(fontFile);
            } else {
                // The descriptor is opened read-only and closed by try-with-resources once the
                // Font has been built.
                try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(fontFile.uri, "r", null)) {
                    if (pfd != null) {
                        Font.Builder fontBuilder = new Font.Builder(pfd)
                                .setWeight(fontFile.weight)
                                .setSlant(fontFile.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(fontFile.ttcIndex);
                        // Variation settings are applied only when non-empty; null or empty leaves
                        // the font's defaults.
                        if (!TextUtils.isEmpty(fontFile.variationSettings)) {
                            fontBuilder.setFontVariationSettings(fontFile.variationSettings);
                        }
                        font = fontBuilder.build();
                    } else {
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }

            // A null descriptor or an IOException gives a null font, which is skipped, so one bad
            // file does not stop the rest.
            if (font == null) {
                continue;
            }

            // FontFamily.Builder needs a first font in its constructor, so the first loaded font
            // creates the builder and later ones are added to it.
            if (builderWithFont == null) {
                builderWithFont = new FontFamily.Builder(font);
            } else {
                builderWithFont.addFont(font);
            }
        }
        if (builderWithFont == null) {
            // None of the files were loadable.
            return null;
        }
        return builderWithFont.build();
    }

    public Font createFont(FontFileInfo fontFile) {
        throw new UnsupportedOperationException(
                "Getting font from Typeface is not supported before API31");
    }

    @Override
    public Boolean isNullOrString(Object obj) {
        // Both branches give the same result: true for any String or for null.
        if (kind == 13) {
            return Boolean.valueOf((obj instanceof String) || obj == null);
        }
        return Boolean.valueOf(obj instanceof String || obj == null);
    }

    @Override
    public int getLeadSeconds() {
        return 0;
    }

    @Override
    public int getTrailSeconds() {
        return 0;
    }

    @Override
    public TimedValue selectByTime(long time, TimedValue first, TimedValue second, TimedValue third) {
        return time < 0 ? first : second;
    }

    @Override
    public TimedValue selectLast(long time, TimedValue first, TimedValue second, TimedValue third) {
        return third;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                int hashCode = hashCode();
                String hex = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(ExtrasOwner.class).getSimpleName(), ">");
            }
            case 2: {
                int hashCode = hashCode();
                String hex = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            }
            case 4:
                return "SharingStarted.Lazily";
            case 5:
                return "ReusedSlotId";
            case 12: {
                int hashCode = hashCode();
                String hex = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(String.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public String getOaid(Context context) {
        byte kind = this.kind;
        String oaid = null;
        switch (kind) {
            case 17:
                if (context != null) {
                    Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                    // Only the first row is read; the cursor is closed whether or not a row was
                    // found.
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
                        }
                        cursor.close();
                    }
                }
                return oaid;
            default:
                if (context != null) {
                    JobKey.getInstance(context);
                    // The cached JobKey.oaid is returned when present; otherwise a refresh is
                    // requested and the value is read again.
                    if (JobKey.supported) {
                        JobKey.getInstance(context);
                        if (JobKey.supported) {
                            oaid = JobKey.oaid;
                            if (oaid == null) {
                                JobKey.refreshId(0);
                                // The observer is registered only once, when JobKey.observer is
                                // still null, so repeated calls do not stack observers. It listens
                                // to the provider URI and its descendants.
                                if (JobKey.observer == null) {
                                    Context appContext = JobKey.appContext;
                                    JobKey instance = JobKey.instance;
                                    IdContentObserver observer = new IdContentObserver(null, (byte) 1);
                                    observer.owner = instance;
                                    observer.idType = 0;
                                    JobKey.observer = observer;
                                    appContext.getContentResolver()
                                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                                    true, JobKey.observer);
                                }
                                oaid = JobKey.oaid;
                            }
                        }
                    }
                }
                return oaid;
        }
    }

    /**
     * Sends the device data as a report and maps the reply into a ReportResponse. Returns null
     * when info is null or no result arrives; this blocks the caller while polling and throws
     * InterruptedException if the sleep is interrupted.
     */
    public ReportResponse reportAndGetToken(DeviceReportInfo info) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        if (info == null) {
            dataReportRequest = null;
        } else {
            dataReportRequest.os = info.os;
            dataReportRequest.rpcVersion = info.rpcVersion;
            // bizData always carries four keys (apdid, apdidToken, umidToken, dynamicKey), and
            // null values are stored as they are.
            dataReportRequest.bizType = "1";
            HashMap<String, String> bizData = new HashMap<>();
            dataReportRequest.bizData = bizData;
            bizData.put("apdid", info.apdid);
            dataReportRequest.bizData.put("apdidToken", info.apdidToken);
            dataReportRequest.bizData.put("umidToken", info.umidToken);
            dataReportRequest.bizData.put("dynamicKey", info.dynamicKey);
            dataReportRequest.deviceData = info.deviceData;
        }
        ServerClient client = reportClient;
        DataReportResult result;
        if (dataReportRequest == null) {
            result = null;
        } else {
            // lastResult is cleared before the background thread starts, so the poll waits for
            // this call's result and not an earlier one. Because lastResult is static, all calls
            // share it. With no secondary set, no thread is started and whatever lastResult
            // already holds is used.
            if (client.secondary != null) {
                ServerClient.lastResult = null;
                new Thread(new BackgroundCall(client, dataReportRequest, (byte) 5)).start();
                // Polls every 50 ms until a result arrives, for at most five minutes
                for (int remaining = 300000; ServerClient.lastResult == null && remaining >= 0; remaining -= 50) {
                    Thread.sleep(50L);
                }
            }
            result = ServerClient.lastResult;
        }
        // These defaults apply when a result exists but carries no resultData: apseDegrade stays
        // empty and the id and token fields are left unset.
        ReportResponse response = new ReportResponse();
        response.success = false;
        response.resultCode = "";
        response.apseDegrade = "";
        if (result == null) {
            return null;
        }
        response.success = result.success;
        response.resultCode = result.resultCode;
        Map<String, String> resultData = result.resultData;
        if (resultData != null) {
            response.apdid = resultData.get("apdid");
            response.apdidToken = resultData.get("apdidToken");
            response.dynamicKey = resultData.get("dynamicKey");
            response.timeInterval = resultData.get("timeInterval");
            response.webrtcUrl = resultData.get("webrtcUrl");
            response.extraInfo = "";
            String drmSwitch = resultData.get("drmSwitch");
            // Only characters 0 and 2 of drmSwitch are kept, each as a one-character string. For
            // "1,0", drmSwitchFirst is "1" and drmSwitchThird is "0"; a two-character value sets
            // only the first.
            if (StringChecks.hasText(drmSwitch)) {
                if (drmSwitch.length() >= 1) {
                    response.drmSwitchFirst = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    response.drmSwitchThird = "" + drmSwitch.charAt(2);
                }
            }
            // apseDegrade is copied only when the key is present; otherwise it stays empty.
            if (resultData.containsKey("apse_degrade")) {
                response.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return response;
    }
}
