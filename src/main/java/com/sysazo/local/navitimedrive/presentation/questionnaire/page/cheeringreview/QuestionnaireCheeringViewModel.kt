/*
 * Handles the cheering page's buttons. Each click first sends a log tagged "cheering" carrying the
 * choice as text. Then it asks the navigator to show the in-app review for true, or to close the
 * dialog for false.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview

import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import io.reactivex.disposables.Disposable

class QuestionnaireCheeringViewModel(
    private var navigator: QuestionnaireCheeringNavigator?,
    private val logUseCase: LogUseCase
) : ViewModel() {

    private var disposable: Disposable? = null

    fun onClickButton(cheering: Boolean) {
        sendLog(cheering)
        if (cheering) navigator?.showNativeReview() else navigator?.dismissDialog()
    }

    private fun sendLog(cheering: Boolean) {
        // Only the latest subscription is kept.
        disposable = logUseCase.sendEmptyLog("tag" to "cheering", "cheering" to cheering.toString()).subscribe()
    }
}
