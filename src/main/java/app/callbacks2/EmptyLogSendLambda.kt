/*
 * Clears the presenter's isTrafficEnabled flag, then spreads the log pairs into the use case's
 * sendEmptyLog call.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

class EmptyLogSendLambda(

    private val presenter: MemberPresenter
) {

    suspend fun invoke(logs: Array<Pair<String, String>>) {

        presenter.isTrafficEnabled.set(false)

        presenter.logUseCase.sendEmptyLog(*logs)
    }
}
