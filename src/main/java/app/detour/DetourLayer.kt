package app.detour

import com.sysazo.detourroutemap.DetourRouteMapContext

/**
 * One part of the detour route map (the map view and its layers). DetourRouteMapContext hands each
 * part the lifecycle calls of its owner, and release() when the owner is destroyed; each call does
 * nothing unless a part needs it (the car arrow keeps nothing of its own to release).
 */
abstract class DetourLayer(val context: DetourRouteMapContext) {

    open fun onResume() {}

    open fun onPause() {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onDestroy() {}

    open fun release() {}
}
