package mapregion

import app.geo.PaddingRect

/**
 * How a region is fitted into the map: the camera tilt to show it with and the padding, in
 * pixels, kept free on each side.
 */
class RegionOption(builder: Builder) {

    val tilt: Float = builder.tilt

    val padding: PaddingRect? = builder.padding

    class Builder {
        var tilt: Float = 0f
        var padding: PaddingRect? = null
    }
}
