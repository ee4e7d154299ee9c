package androidauto.callbacks

import car.home.Invalidator

/**
 * The car screen that shows free-word search results; its view model asks it to be drawn again
 * when the results change.
 */
interface FreeWordNavigator : Invalidator
