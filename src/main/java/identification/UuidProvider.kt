/*
 * Reads this device's own id from DeviceUuidManager and gathers ids that other installed apps
 * publish through content providers. collectIntegrationUuids walks installed packages whose name
 * starts with the prefix constant, queries each one's uuid_integration provider and joins the
 * non-empty values with commas.
 */
package identification

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.sysazo.local.navitimedrive.R
import app.storage.uuid.DeviceUuidManager

object UuidProvider {
    fun getUuid(context: Context): String {
        val uuid = DeviceUuidManager.getUniversallyUniqueId(
            context, context.getString(R.string.identification)
        )
        return uuid
    }

    /**
     * Providers returning "a" and "b" give "a,b," before trimming, so the result is "a,b"; with no
     * matches the result is an empty string.
     */
    fun collectIntegrationUuids(context: Context): String {
        DeviceUuidManager.getUniversallyUniqueId(context, context.getString(R.string.identification))
        val _uuid = StringBuilder()
        for (application in context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (!application.packageName.startsWith(SYSAZO_PREFIX)) continue
            try {
                val uri = String.format(FORMAT_INTEGRATION, application.packageName)
                val cursor = context.contentResolver.query(
                    Uri.parse(uri),
                    null,
                    null,
                    null,
                    null
                )
                // A null or empty cursor contributes nothing; otherwise the second column of the
                // first row is taken as the id.
                cursor ?: continue
                var uuid: String? = EMPTY
                cursor.moveToFirst()
                if (cursor.count == 0) {
                    cursor.close()
                } else {
                    cursor.getInt(0)
                    uuid = cursor.getString(1)
                    cursor.moveToNext()
                    cursor.close()
                }
                // Null or empty values are skipped, so no empty entries appear between commas.
                if (!TextUtils.isEmpty(uuid)) {
                    _uuid.append(uuid)
                    _uuid.append(COMMA)
                }
                cursor.close()
            } catch (se: SecurityException) {
                // アクセスできないプロバイダは読み飛ばす
            }
        }
        // The trailing comma is removed only when something was appended.
        if (_uuid.isNotEmpty()) {
            _uuid.deleteCharAt(_uuid.length - LENGTH_TO_CUT_LAST_COMMA)
        }
        return _uuid.toString()
    }

    private const val SYSAZO_PREFIX = "com.sysazo"
    private const val FORMAT_INTEGRATION = "content://%s.uuid_integration/"

    private const val COMMA = ","
    private const val EMPTY = ""
    private const val LENGTH_TO_CUT_LAST_COMMA = 1
}
