package app.map.data

/**
 * View model of the current-position button on the map. The button's click goes to a
 * [CurrentPositionFabListener]; this model only stands for the button in the layout.
 */
class BackgroundModel : MapViewModelBase()
