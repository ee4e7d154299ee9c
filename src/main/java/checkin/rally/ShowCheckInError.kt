/*
 * Ignores the error and passes the check-in error message string to the presenter's listener, if
 * any.
 */
package checkin.rally

import com.sysazo.local.navitimedrive.R

class ShowCheckInError(val controller: CheckInRallyMapPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        controller.listener?.onCheckInError(R.string.check_in_rally_error_message_check_in_error)
    }

}
