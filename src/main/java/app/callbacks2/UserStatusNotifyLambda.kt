/*
 * Reports the user's membership, read at call time, together with the identifier fixed at
 * construction, to the member use case's status-check notification.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier

class UserStatusNotifyLambda(
    private val presenter: MemberPresenter,
    private val identifier: StatusCheckIdentifier
) {

    suspend fun invoke() {

        presenter.memberUseCase.notifyUserStatusCheck(
            presenter.memberUseCase.isMember(),
            identifier
        )
    }
}
