/*
 * Keeps short string values in two stores, encoding each one with TextIo under its default key.
 * The methods taking (name, key) work on JSON text fetched through JsonUtils.readStored(name), and
 * each holds the class lock. The methods taking (context, prefsName, key) work on
 * SharedPreferences files. Writers encode with TextIo.encode and readers decode with
 * TextIo.decode, so a value must be written and read through the same pair. Throwables inside each
 * method's try block are caught, and readers then return null.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.NameSuffixer;
import unnamed.PrefsWriter;
import unnamed.Strings;
import unnamed.TextIo;
import unnamed.ThemeColors2;

public class a {
    // Rebuilds the encoded entry for the given name and removes its copy under .SystemConfig on external storage
    public static void a(String name, String key, String value) {
        // Holding the class lock keeps this method and the two-argument reader from running their
        // steps at the same time.
        synchronized(a.class) {
            if (!Strings.isEmpty(name) && !Strings.isEmpty(key)) {
                try {
                    String stored = JsonUtils.readStored(name);
                    JSONObject jSONObject = new JSONObject();
                    // Stored text that does not parse falls back to an empty object, so the key is
                    // still put instead of the call failing.
                    if (Strings.isNotEmpty(stored)) {
                        try {
                            jSONObject = new JSONObject(stored);
                        } catch (Exception ignored) {
                            jSONObject = new JSONObject();
                        }
                    }
                    jSONObject.put(key, TextIo.encode(TextIo.defaultKey(), value));
                    try {
                        // A throw from clearing the JVM system property of the same name is
                        // swallowed, so the file removal below still runs.
                        System.clearProperty(name);
                    } catch (Throwable ignored) {
                    }
                    if (ThemeColors2.canUseExternalStorage()) {
                        // The path is relative to the external storage root: name "abc" gives
                        // ".SystemConfig/abc" on Android, where the separator is "/".
                        String path = NameSuffixer.concat(new StringBuilder(".SystemConfig"), File.separator, name);
                        try {
                            if (ThemeColors2.canUseExternalStorage()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // Only a regular file is deleted; a directory with that name
                                // stays.
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String a(String name, String key) {
        synchronized(a.class) {
            if (!Strings.isEmpty(name) && !Strings.isEmpty(key)) {
                try {
                    String stored = JsonUtils.readStored(name);
                    if (Strings.isEmpty(stored)) {
                        return null;
                    }
                    // getString throws when the key is missing, and the catch below turns that
                    // into null.
                    String string = new JSONObject(stored).getString(key);
                    if (Strings.isEmpty(string)) {
                        return null;
                    }
                    return TextIo.decode(TextIo.defaultKey(), string);
                } catch (Throwable ignored) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Empty names or a null context return without writing; otherwise the encoded value goes to
     * PrefsWriter as a one-entry map.
     */
    public static void a(Context context, String prefsName, String key, String value) {
        if (Strings.isEmpty(prefsName) || Strings.isEmpty(key) || context == null) {
            return;
        }
        try {
            String encoded = TextIo.encode(TextIo.defaultKey(), value);
            HashMap hashMap = new HashMap<>();
            hashMap.put(key, encoded);
            PrefsWriter.write(context, prefsName, hashMap);
        } catch (Throwable ignored) {
        }
    }

    public static String a(Context context, String prefsName, String key) {
        if (context == null || Strings.isEmpty(prefsName) || Strings.isEmpty(key)) {
            return null;
        }
        try {
            // Mode 0 is MODE_PRIVATE; an absent key yields the default "", which counts as empty
            // and returns null.
            String string = context.getSharedPreferences(prefsName, 0).getString(key, "");
            if (Strings.isEmpty(string)) {
                return null;
            }
            return TextIo.decode(TextIo.defaultKey(), string);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
