/*
 * Clears isTrafficEnabled, then shows the billing error data in a dialog; the flag is cleared even
 * when no view is attached.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import app.billing.BillingErrorDialogData

class ResultDisplayLambda(

    private val presenter: MemberPresenter

) {

    suspend fun invoke(result: BillingErrorDialogData) {

        presenter.isTrafficEnabled.set(false)

        presenter.view?.showRouteStartDialog(result)
    }
}
