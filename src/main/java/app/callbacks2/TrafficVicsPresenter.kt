package app.callbacks2

/**
 * Told by the route screens (route result, park and ride) of their route's life: a search has
 * finished, or the user has cleared the route, after which the route's VICS traffic stops.
 * StartUpViewModel holds the one the root sets; while it holds none, the screens tell nobody.
 */
interface TrafficVicsPresenter {
    fun onRouteSearchFinished()

    fun onRouteDeleted()

    fun stopVics()
}
