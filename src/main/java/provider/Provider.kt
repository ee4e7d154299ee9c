package provider

/**
 * Supplies a value of [T] each time [get] is called.
 */
fun interface Provider<T> {
    fun get(): T
}
