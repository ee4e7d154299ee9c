/*
 * Handler on the given Looper; every message it receives is ignored.
 */
package app.ble

import android.os.Handler
import android.os.Looper
import android.os.Message

class MessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // no‑op
    }
}
