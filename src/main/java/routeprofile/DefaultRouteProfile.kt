package routeprofile

import mapweb.MapWebQueryListener

/**
 * The query parameters that the small suggestion maps (realtime reroute, detour) add to their map
 * web requests: none, so the map server answers with its default profile.
 */
class DefaultRouteProfile private constructor() : MapWebQueryListener {

    override fun getQueryParameters(): Map<String, String> = emptyMap()

    companion object {
        /** The one instance; it holds no state. */
        @JvmField
        val DEFAULT = DefaultRouteProfile()
    }
}
