/*
 * Application-scoped view model that holds its creation time in epoch milliseconds and a map
 * initialization parameter, which is null until set.
 */
package app.callbacks2

import androidx.lifecycle.AndroidViewModel
import app.soldavio.param.SoldaVioInitializeParam
import com.sysazo.local.navitimedrive.DriveApplication

class DriveViewModel(val app: DriveApplication) : AndroidViewModel(app) {
    val createdAt = System.currentTimeMillis()
    var mapEnvironment: SoldaVioInitializeParam? = null

    companion object
}
