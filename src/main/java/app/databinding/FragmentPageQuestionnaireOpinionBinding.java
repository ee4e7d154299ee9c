/*
 * Abstract binding for the questionnaire opinion page: it exposes the title and description text
 * views and the @Bindable view model, with setViewModel implemented by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion.QuestionnaireOpinionViewModel;

public abstract class FragmentPageQuestionnaireOpinionBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descriptionView;

    @Bindable
    public QuestionnaireOpinionViewModel viewModel;

    public FragmentPageQuestionnaireOpinionBinding(Object _bindingComponent, View _root, TextView _titleView, TextView _descriptionView) {
        // Four observed local fields: the subclass's slots for loading, send-enabled, main color
        // and opinion message.
        super(_bindingComponent, _root, 4);

        titleView = _titleView;
        descriptionView = _descriptionView;
    }

    public abstract void setViewModel(@Nullable QuestionnaireOpinionViewModel model);
}
