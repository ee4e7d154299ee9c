/*
 * Shows the billing error's message resource as a snack, then clears isTrafficEnabled; the flag is
 * cleared even without a view.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import app.billing.BillingErrorSnackData

class SnackDisplayLambda(
    private val presenter: MemberPresenter
) {
    suspend fun invoke(message: BillingErrorSnackData) {
        presenter.view?.showSnack(message.type.messageResId)
        presenter.isTrafficEnabled.set(false)
    }
}
