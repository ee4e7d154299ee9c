package brinetro

/**
 * What the highway navigation layout shows for the next target point: nothing, the intersection,
 * or the image after a toll gate.
 */
enum class GuidePointType {
    NONE,
    INTERSECTION,
    AFTER_TOLLGATE,
}
