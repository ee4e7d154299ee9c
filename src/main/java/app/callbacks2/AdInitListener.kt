package app.callbacks2

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdInitListener : OnInitializationCompleteListener {
    /**
     * The status is ignored, so a single stateless object serves every call.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
        // Nothing to do once the ads SDK has finished initializing.
    }
}
