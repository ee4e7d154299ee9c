/*
 * Abstract binding for the questionnaire cheering page: it exposes the title and body text views
 * from the layout and a nullable view model, with setViewModel implemented by the subclass.
 */
package app.databinding;

public abstract class FragmentPageQuestionnaireCheeringBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView bodyText;
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview.QuestionnaireCheeringViewModel viewModel;

    public FragmentPageQuestionnaireCheeringBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
    ) {
        // One observed local field, used by the subclass for the theme main color ObservableInt.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview.QuestionnaireCheeringViewModel viewModel);

    public com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview.QuestionnaireCheeringViewModel getViewModel() {
        return viewModel;
    }
}
