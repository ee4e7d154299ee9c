package car.home

/**
 * Something whose shown content can be invalidated, so that it is drawn again from its current
 * state (as a car screen's template is rebuilt).
 */
interface Invalidator {
    fun invalidate()
}
