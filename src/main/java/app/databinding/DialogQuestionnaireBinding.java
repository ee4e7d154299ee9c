/*
 * Declares the binding type for a questionnaire dialog whose layout holds one ViewPager2. It
 * exposes the pager and a presenter view model, which subclasses store through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base class for Binding to ViewPager.
 */
@SuppressWarnings("unused")
public abstract class DialogQuestionnaireBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /** ViewPager */
    public final ViewPager2 pager;

    public DialogQuestionnaireBinding(Object bindingComponent, View root, ViewPager2 pager) {
        // Zero is the number of observable fields this binding watches; the subclass's
        // onFieldChange accordingly reports no changes.
        super(bindingComponent, root, 0);
        this.pager = pager;
    }

    /** The dialog's view model, bound as the layout's presenter variable. */
    public com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel mPresenter;

    public com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel presenter);
}
