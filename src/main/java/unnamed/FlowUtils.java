package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

/** A merged static bag. kotlinx's SupervisorJob(), as newJob; Room's query flows, as createQueryFlow. */
public final class FlowUtils {
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The block runs once, then again after every write to one of the tables. */
    public static Flow createQueryFlow(RoomDatabase database, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(database, false, tableNames, (Function1<SQLiteConnection, Object>) connection -> block.invoke(new Database(connection)));
    }

    /** A value as the IAP store keeps it (Base64 of its UTF-8 bytes); null for null. */
    public static String encodeStored(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A value the IAP store kept; null when the text isn't valid Base64. */
    public static String decodeStored(String stored) {
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Tells the app's own receivers that premium changed (modules opened or closed). */
    public static void notifyPremiumChanged(Context context) {
        context.sendBroadcast(new Intent("com.belmeno.cleardeck.intent.action.PREMIUM_CHANGED").setPackage(context.getPackageName()));
    }
}
