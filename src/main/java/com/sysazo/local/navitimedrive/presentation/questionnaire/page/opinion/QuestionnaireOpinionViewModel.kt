/*
 * Holds the opinion text, the loading flag and the send-button state as observables for data
 * binding. A listener turns the button on only while the text is non-blank. sendOpinion runs the
 * use case, and both success and error clear loading and then call navigator.showCompletePage.
 * onCleared drops the navigator and disposes the pending request, so callbacks that arrive later
 * do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil

/**
 * The navigator is a nullable var so onCleared can release the fragment reference.
 */
class QuestionnaireOpinionViewModel(private var navigator: QuestionnaireOpinionNavigator?, private val opinionUseCase: OpinionUseCase) : ViewModel() {

    val isLoading = ObservableBoolean(false)
    val enableSendButton = ObservableBoolean(false)
    val opinionMessage = ObservableField<String>()

    private var disposable: Disposable? = null

    init {
        opinionMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableField<*>) {
                    // A null value returns early and leaves the button state unchanged.
                    val message = sender.get() as? String ?: return
                    // For example, "  " disables the button and "a" enables it.
                    enableSendButton.set(message.isNotBlank())
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }

    fun sendOpinion(title: String, url: String?) {
        isLoading.set(true)

        // Only a null or empty message skips the request; whitespace-only text still passes this
        // check.
        opinionMessage.get()?.takeIf { it.isNotEmpty() }?.also { message ->
            disposable = opinionUseCase.sendOpinion(message, title, url).subscribeBy(onError = {
                isLoading.set(false)
                navigator?.showCompletePage()
            }, onSuccess = {
                isLoading.set(false)
                navigator?.showCompletePage()
            })
        }
    }

    fun onClickCancel() {
        // Cancel skips sending and goes straight to the completion page.
        navigator?.showCompletePage()
    }

    fun onClickSend() {
        // Sending goes through the navigator, which supplies the title and the encoded URL.
        navigator?.sendOpinion()
    }
}
