/*
 * Holds the star rating and the loading flag that the layout observes, and sends the rating as a
 * log entry before asking the navigator to move on. The view model reaches the fragment only
 * through the nullable navigator. onCleared sets the navigator to null and disposes the pending
 * send, so a late result cannot call back into a destroyed fragment.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.review

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireType
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil

class QuestionnaireReviewViewModel(
    private var navigator: QuestionnaireReviewNavigator?,
    private val logUseCase: LogUseCase,
    val type: QuestionnaireType?
) : ViewModel() {

    /**
     * NONE means no star has been picked yet, so it is also the value that gets sent.
     */
    val feedbackRate: ObservableField<FeedbackRate> = ObservableField(FeedbackRate.NONE)

    val isLoading: ObservableBoolean = ObservableBoolean(false)

    private var disposable: Disposable? = null

    enum class FeedbackRate(val rate: Int) {
        NONE(0),
        RATE_1(1),
        RATE_2(2),
        RATE_3(3),
        RATE_4(4),
        RATE_5(5)
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }

    fun onClickRate(selected: FeedbackRate) {
        // Ignoring NONE means a rating, once chosen, can only be changed to another star value and
        // never cleared.
        if (selected == FeedbackRate.NONE) return
        feedbackRate.set(selected)
    }

    fun onClickSend() {
        isLoading.set(true)
        // Example: with a null type and RATE_4 chosen, the params are type "" and star "4"; if no
        // star was picked, star is "0".
        val params = arrayOf(
            "tag" to "questionnaire",
            "type" to type?.logType.orEmpty(),
            "star" to feedbackRate.get()?.rate.toString()
        )
        // Move on to the next page whether the log was sent or not
        disposable = logUseCase.sendEmptyLog(*params)
            .subscribeBy(
                onError = {
                    isLoading.set(false)
                    navigator?.nextPage()
                },
                onComplete = {
                    isLoading.set(false)
                    navigator?.nextPage()
                }
            )
    }

    /**
     * Closes the dialog without sending anything.
     */
    fun onClickCancel() {
        navigator?.dismissDialog()
    }
}
