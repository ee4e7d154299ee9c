/*
 * When the presenter has a view attached, builds the AHAMO_RESTORE_PAGE address from the
 * presenter's base URL and hands it to the view's saveSearchKeyword; otherwise does nothing.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls

class AhamoRestoreLambda(
    private val presenter: MemberPresenter
) {
    suspend fun invoke(value: Int) {
        presenter.view?.let {

            val baseUrl = presenter.appUrls.baseUrl
            val url = MemberPageUrls.AHAMO_RESTORE_PAGE.createUrl(baseUrl)
            it.saveSearchKeyword(url)
        }
    }
}
