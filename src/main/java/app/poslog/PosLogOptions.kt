/*
 * Holds per-session logging settings: the caller's ids and version, plus a pos_log directory under
 * the app files dir, an interval and a byte cap.
 */
package app.poslog

import android.content.Context
import com.sysazo.components.common.location.NTDatum

class PosLogOptions(
    context: Context,
    val sessionId: Int,
    val appVersion: String,
    val userId: String,
) {

    var logDir: String = context.filesDir.toString() + "/pos_log"
    var intervalSeconds = 60
    @JvmField var datum: NTDatum = NTDatum.TOKYO
    /**
     * 1 * 1024 * 1024 = 1,048,576 bytes.
     */
    val maxBytes = 1 * 1024 * 1024 //1M byte

    companion object
}
