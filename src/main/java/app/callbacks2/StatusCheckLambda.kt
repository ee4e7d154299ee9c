/*
 * Passes a status-check identifier to the view model's user status check.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier

class StatusCheckLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(identifier: StatusCheckIdentifier) {
        viewModel.userStatusCheck(identifier)
    }
}
