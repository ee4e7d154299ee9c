package dialogue

/**
 * Told once a recognizer has stopped and released its resources.
 */
fun interface ShutdownCallback {
    fun onShutdown()
}
