/*
 * Turns remote-control clicks into a local broadcast with action "remoteControl-action" that
 * carries the click type. Each click that passes the preference check is logged through Puree
 * first. Clicks are dropped while the preferences say the remote control is unused. Reading the
 * lazy preferences on the first click is what creates them.
 */
package app.callbacks2

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.pref.AppPreferences as Controller
import app.remote.ClickCallback
import com.cookpad.puree.Puree
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.device.ClickType
import log.upload.RemoteControlLogConfig
import kotlin.Lazy

class RemoteControlClickListener(
    private val activity: RootActivity,
    private val controllerLazy: Lazy<Controller>
) : ClickCallback {
    override fun onClick(type: ClickType) {
        if (!controllerLazy.value.isRemoteControlUsed) return
        val intent = Intent("remoteControl-action")
        Puree.send(RemoteControlLogConfig())
        // A click type other than these three is still broadcast, but with no extra attached.
        when (type) {
            ClickType.SINGLE -> intent.putExtra("remoteControl-extra", ClickType.SINGLE)
            ClickType.DOUBLE -> intent.putExtra("remoteControl-extra", ClickType.DOUBLE)
            ClickType.LONG -> {
                val identifier = Binder.clearCallingIdentity()
                try {
                    intent.putExtra("remoteControl-extra", ClickType.LONG)
                } finally {
                    // The calling identity is restored in finally, even if putExtra throws.
                    Binder.restoreCallingIdentity(identifier)
                }
            }
            else -> Unit
        }
        // The application context ties the broadcast manager to the app rather than to this
        // activity.
        LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(intent)
    }
}
