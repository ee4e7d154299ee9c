/*
 * Provides one id per installation and caches it for the process. The id is read from
 * GuidanceHelper storage first, with the preference_uuid setting as the fallback, and is generated
 * only when neither holds one. The device name and Android id are saved in default shared
 * preferences so a later run can tell that a stored id came from another device and replace it.
 * Every method is synchronized on the class, which serializes cache and preference updates.
 */
package app.storage.uuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import guidance.GuidanceHelper;

import java.util.UUID;

public final class DeviceUuidManager {
    /**
     * Process-wide cache; once set, getUniversallyUniqueId returns it without reading storage again.
     */
    public static String cachedUuid;

    public static String generateUuid(String prefix) {
        String uuid;
        uuid = UUID.randomUUID().toString();
        // Example: prefix "A" at millis 1712345678901 keeps 2345678901 (mod 10^10, no zero
        // padding), and then the UUID is appended. Dashes are removed from the whole string, the
        // prefix included.
        return (prefix + ("" + (System.currentTimeMillis() % 10000000000L)) + uuid).replace("-", "");
    }

    /**
     * Returns the cached id, else the stored one; a new id is generated when none exists
     * or the saved device name / Android id no longer match this device.
     */
    public static synchronized String getUniversallyUniqueId(Context context, String prefix) {
        String uuid;
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }
        // When nothing is stored, the preference_uuid value is reused if non-empty. Either way the
        // id is then stored and the device info recorded.
        if ((uuid = GuidanceHelper.getStoredUuid(context)) == null) {
            uuid = PreferenceManager.getDefaultSharedPreferences(context).getString("preference_uuid", "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = DeviceUuidManager.generateUuid(prefix);
            }
            GuidanceHelper.storeUuid(context, uuid);
            saveDeviceInfo(context);
        } else if (!isDeviceInfoMatching(context)) {
            uuid = DeviceUuidManager.generateUuid(prefix);
            GuidanceHelper.storeUuid(context, uuid);
            saveDeviceInfo(context);
        } else if (!hasDeviceInfo(context)) {
            saveDeviceInfo(context);
        }
        cachedUuid = uuid;
        return uuid;
    }

    public static synchronized boolean hasDeviceInfo(Context context) {
        boolean result;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String deviceName = defaultSharedPreferences.getString("preference_device_name", "");
        String androidId = defaultSharedPreferences.getString("preference_android_id", "");
        // Both values must be non-empty; one alone counts as no info.
        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(androidId)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static synchronized boolean isDeviceInfoMatching(Context context) {
        boolean result;
        // With nothing saved to compare, the device is treated as unchanged rather than as a
        // different device.
        if (!hasDeviceInfo(context)) {
            return true;
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String deviceName = defaultSharedPreferences.getString("preference_device_name", "");
        String androidId = defaultSharedPreferences.getString("preference_android_id", "");
        String str = Build.DEVICE;
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (TextUtils.equals(deviceName, str) && TextUtils.equals(androidId, string)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static synchronized void saveDeviceInfo(Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString("preference_device_name", Build.DEVICE);
        edit.putString("preference_android_id", Settings.Secure.getString(context.getContentResolver(), "android_id"));
        // commit writes synchronously, so the values are persisted before this returns.
        edit.commit();
    }
}
