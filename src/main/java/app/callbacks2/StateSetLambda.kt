/*
 * Sets isTrafficEnabled to true and stores the given value as the presenter's current tab.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

class StateSetLambda(

    private val presenter: MemberPresenter

) {

    suspend fun invoke(value: Int) {

        presenter.isTrafficEnabled.set(true)
        presenter.currentTab.set(value)
    }
}
