/*
 * Runs the opinion form. A send click goes through the navigator, which calls back sendOpinion
 * with the screen title. Empty input is rejected with a snackbar. Otherwise the keyboard is
 * hidden, isLoading is set and the use case is subscribed; when it ends, isLoading is cleared and
 * success or failure is reported. onCleared disposes the subscription and clears the navigator, so
 * later results reach no screen.
 */
package com.sysazo.local.navitimedrive.presentation.opinion

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import io.reactivex.disposables.Disposable

class OpinionViewModel(private var navigator: OpinionNavigator?, private val useCase: OpinionUseCase) : ToolbarViewModel(navigator) {
    companion object {
        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the subscription of the latest send and is disposed in onCleared.
     */
    private var disposable: Disposable? = null

    val inputText = ObservableField<String>()
    val isLoading = ObservableBoolean(false)

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        navigator = null
    }

    fun onClickSend() {
        navigator?.sendOpinion()
    }

    fun sendOpinion(title: String?) {
        val inputParam = inputText.get()
        // Null and "" are rejected, but whitespace-only text such as " " passes.
        if (inputParam.isNullOrEmpty()) {
            navigator?.showSnackbar(R.string.opinion_validate_required)
            return
        }

        navigator?.hideKeyboard()
        isLoading.set(true)

        disposable = useCase.sendOpinion(inputParam, title, null)
            .subscribe(
                { response ->
                    isLoading.set(false)
                    // A delivered response can still fail. Only isSuccess true shows the success
                    // snackbar and then leaves the screen.
                    if (response.isSuccess) {
                        navigator?.showSnackbar(R.string.opinion_send_success)
                        navigator?.backPage()
                    } else {
                        navigator?.showSnackbar(R.string.opinion_send_failure)
                    }
                },
                {
                    // Stream errors get the same failure snackbar as an unsuccessful response, and
                    // the screen stays open for another try.
                    isLoading.set(false)
                    navigator?.showSnackbar(R.string.opinion_send_failure)
                }
            )
    }
}
