// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: the settings a
// camera opens with.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

typealias FlashSelector = Iterable<Flash>.() -> Flash?

data class CameraConfiguration(
    val flashMode: FlashSelector = { firstOrNull { it == Flash.Off } },
) {
    class Builder {
        private var flashMode: FlashSelector = { firstOrNull { it == Flash.Off } }

        fun flash(selector: FlashSelector): Builder = apply { flashMode = selector }

        fun build(): CameraConfiguration = CameraConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun default(): CameraConfiguration = CameraConfiguration()
    }
}
