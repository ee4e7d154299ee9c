/*
 * A process-wide instance wraps one LocationLogger and forwards logging calls to it. It also
 * switches the logging library on or off under the lock the logger uses for its enable check.
 * getInactiveState combines the inactive state reported by each foreground service module.
 */
package app.logging

import android.content.Context
import app.norvalix.service.ForegroundServiceController
import com.sysazo.components.common.location.NTGeoLocation

class LoggingManager private constructor() : LocationLogging {
    private val logger = LocationLogger()

    fun getInactiveState(ctx: Context) {
        // The combined state is computed but not passed on.
        var state = 2
        // Any 0 wins and stays 0, and a 2 is ignored. Otherwise the latest non-2 value is kept:
        // modules 1, 2, 3 give 3, while 1, 0, 3 give 0.
        for (module in ForegroundServiceController.modules) {
            val noticeAppInactive = module.noticeAppInactive()
            if (noticeAppInactive == 0) {
                state = 0
            } else if (state != 0 && noticeAppInactive != 2) {
                state = noticeAppInactive
            }
        }
    }

    fun notifyAppInactive(ctx: Context) {
        this.logger.alogLib.notifyAppInactive(ctx)
    }

    fun enable(ctx: Context, enabled: Boolean) {
        // Locks on the same logger object that LocationLogger locks while reading isEnable.
        synchronized(this.logger) {
            if (enabled) this.logger.alogLib.enable(ctx) else this.logger.alogLib.disable(ctx)
        }
    }

    override fun loggingManually(context: Context, speed: Int, location: NTGeoLocation?, z: Boolean) {
        this.logger.loggingManually(context, speed, location, z)
    }

    companion object {
        @Volatile
        private var instance: LoggingManager? = null

        /**
         * Creates the instance on the first call and returns the stored one after that.
         */
        fun getInstance(): LoggingManager {
            return instance ?: LoggingManager().also {
                instance = it
            }
        }
    }
}
