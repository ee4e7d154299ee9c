/*
 * Sealed set of playback states (started, finished, skipped, cancelled), each carrying its
 * AudioItem, so a when over PlayMediaState can be exhaustive.
 */
package app.map2

import media.playback.AudioItem

sealed class PlayMediaState {
    abstract val playMedia: AudioItem

    data class Cancelled(override val playMedia: AudioItem) : PlayMediaState() {
    }

    data class Finished(override val playMedia: AudioItem) : PlayMediaState() {
    }

    data class Skipped(override val playMedia: AudioItem) : PlayMediaState() {
    }

    data class Started(override val playMedia: AudioItem) : PlayMediaState() {
    }
}
