package mapcontrol

/** An event of a state that the map's screens follow. */
sealed class StateEvent<out T> {

    /** The state now holds [value]. */
    data class Value<out T>(val value: T) : StateEvent<T>()
}
