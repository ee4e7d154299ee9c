/*
 * For a MONTHLY payment type when the member is not a Plus member, shows the cross-grade promotion
 * page in the view's web view. Any other case, or no attached view, does nothing.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import com.sysazo.local.navitimedrive.data.member.PaymentType
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls

class CrossGradeCheckLambda(

    private val presenter: MemberPresenter


) {



    suspend fun invoke(paymentType: PaymentType) {

        if (paymentType == PaymentType.MONTHLY && !presenter.memberUseCase.isPlusMember()) {
            // 月間有料会員でPlus会員でない場合にPlusへのクロスグレードを誘導する

            presenter.view?.let {

                val url = MemberPageUrls.PROMOTE_CROSS_GRADE.createUrl(
                    presenter.appUrls.baseUrl
                )
                it.showWebView(url)
            }
        }
    }
}
