package mapweb

/**
 * Gives the headers that the map's web requests send (MapInitializer.UrlInitializer.mapWebHeaderListener).
 */
fun interface ChangeListener {

    /** The request headers, name to value. */
    fun getHeaders(): Map<String, String>
}
