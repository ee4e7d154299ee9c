/*
 * Ends the car app through its CarContext when invoked.
 */
package app.guidance

import androidx.car.app.CarContext

/** CarContext の処理を呼び出すアクション */
class CarContextAction(val carContext: CarContext) : () -> Unit {
    override fun invoke() {
        carContext.finishCarApp()
    }
}
