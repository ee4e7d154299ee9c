package app.map.data

/**
 * View model of the service-area information part of the navigation screens. It holds no state
 * of its own; the factory makes it through its no-argument constructor.
 */
class NewInstanceViewModelB : MapViewModelBase()
