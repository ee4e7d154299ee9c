package analytics

import analytics.event.AppInitializer

/**
 * The reporters that DriveApplication has initialized at start, in the order they were added.
 */
object ReporterRegistry {
    val reporters = mutableListOf<AppInitializer>()
}
