/*
 * Holds an optional navigator and forwards the close click to it. When no navigator was supplied,
 * the click does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class QuestionnaireCompletedViewModel extends ViewModel {

    @Nullable
    private QuestionnaireCompletedNavigator navigator;

    public QuestionnaireCompletedViewModel(@Nullable QuestionnaireCompletedNavigator navigator) {
        super();
        this.navigator = navigator;
    }

    public final void onClickClose() {
        // Reads the field once into a local, so the null check and the call act on the same
        // reference.
        QuestionnaireCompletedNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.dismissDialog();
        }

    }
}
