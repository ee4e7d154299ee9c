package navi.guidance

/**
 * Which guide image the navigation layout shows for the next target point, in the order of
 * precedence GuidanceViewModel gives them: the image after a toll gate, the 3D intersection
 * image, the blue signboard, the expanded map; NONE shows no guide image.
 */
enum class DisplayMode {
    NONE,
    AFTER_TOLLGATE,
    THREE_D,
    BLUE_SIGN,
    EXPANDED_MAP,
}
