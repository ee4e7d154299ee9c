package lanrazo

import car.home.Invalidator

/**
 * The car screen that shows the My-folder spots; its view model asks it to be drawn again when the
 * spots change.
 */
interface UpdateImpactRecordTask : Invalidator
