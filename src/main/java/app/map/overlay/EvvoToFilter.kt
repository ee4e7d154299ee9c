/*
 * Predicate that accepts only markers whose type is DRIVE_RECORDER, usable wherever an
 * (AbstractMarker) -> Boolean filter is expected.
 */
package app.map.overlay

import drive.recorder.AbstractMarker
import drive.recorder.DriveMarkerType

class EvvoToFilter: (AbstractMarker) -> Boolean {
    private val evvoToType = DriveMarkerType.DRIVE_RECORDER
    override fun invoke(marker: AbstractMarker): Boolean {
        return (marker.markerType == evvoToType)
    }
}
