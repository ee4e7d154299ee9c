package app.map.data

/**
 * View model of the route detail part of the weather maps. It holds no state of its own; the
 * factory makes it through its no-argument constructor.
 */
class NewInstanceHolder : MapViewModelBase()
