package app.callbacks5

import app.map.control.MapController

/**
 * The tracking-mode listener that MapControllerCore tells of mode changes; callback is the map
 * direction layer that handles them.
 */
class TrackingCallbackAdapter(@JvmField val callback: Any?) : MapController.TrackingModeListener
