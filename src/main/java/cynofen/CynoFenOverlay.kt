package cynofen

import com.sysazo.realtimereroutemap.RealtimeCynoFenContext

/**
 * One part of the realtime reroute suggestion map: RealtimeCynoFenContext passes the lifecycle to
 * each part, and release() when it is destroyed.
 */
abstract class CynoFenOverlay(val context: RealtimeCynoFenContext) {

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    /** Frees what the part holds; the part is not used afterwards. */
    fun release() {
        onDestroy()
    }
}
