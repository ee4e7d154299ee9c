package app.teltavik

import com.sysazo.teltavik.TeltaVikContext

/**
 * One layer of the TeltaVik map: TeltaVikContext passes the lifecycle to each layer, and release()
 * when it is destroyed.
 */
abstract class TeltaVikLayer(val context: TeltaVikContext) {

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    /** Frees what the layer holds; the layer is not used afterwards. */
    fun release() {
        onDestroy()
    }
}
