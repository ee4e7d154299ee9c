/*
 * Forwards page and dismiss requests from the bound layout to a navigator, which is the dialog
 * that created this view model. The reference is dropped in onCleared, and any call after that
 * does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire

import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.presentation.questionnaire.pager.QuestionnaireDialogPagerAdapter

class QuestionnaireDialogViewModel(
    private var navigator: QuestionnaireDialogNavigator?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Releasing the navigator keeps the cleared view model from holding the dialog, and later
        // calls become no-ops through the null checks.
        navigator = null
    }

    /**
     * ダイアログを閉じる
     *
     */
    fun dismissDialog() {
        navigator?.dismissDialog()
    }

    /**
     * 完了画面を表示
     *
     */
    fun showCompletePage() {
        // Jumps straight to the COMPLETED page, whatever page is showing.
        navigator?.showNextPage(
            QuestionnaireDialogPagerAdapter.QuestionnairePageType.COMPLETED.position
        )
    }

    /**
     * 指定ページ番号へスクロールする
     *
     * @param type アンケートページ種別
     */
    fun showNextPage(type: QuestionnaireDialogPagerAdapter.QuestionnairePageType) {
        navigator?.showNextPage(type.position)
    }
}
