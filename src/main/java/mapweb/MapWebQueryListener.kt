package mapweb

/**
 * Gives the query parameters that the map's web requests add to their URLs
 * (MapInitializer.UrlInitializer.mapWebQueryListener).
 */
interface MapWebQueryListener {

    /** The query parameters, name to value. */
    fun getQueryParameters(): Map<String, String>
}
