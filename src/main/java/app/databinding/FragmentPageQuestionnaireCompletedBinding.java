/*
 * Abstract binding for the questionnaire completed page. It holds the title text view from the
 * layout and the view model, and the subclass implements setViewModel; one observed local field is
 * reserved for the theme main color.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed.QuestionnaireCompletedViewModel;

public abstract class FragmentPageQuestionnaireCompletedBinding extends ViewDataBinding {

    public final TextView titleText;

    public QuestionnaireCompletedViewModel viewModel;

    public FragmentPageQuestionnaireCompletedBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }

    public abstract void setViewModel(QuestionnaireCompletedViewModel viewModel);

    public QuestionnaireCompletedViewModel getViewModel() {
        return viewModel;
    }
}
