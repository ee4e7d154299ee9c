/*
 * Declares the data-binding base for the questionnaire review page. It holds the layout's title
 * and description text views, its five star images and its footer text view, along with the bound
 * view model. Setting the view model is left to the concrete binding, which keeps these views in
 * step with that model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.questionnaire.page.review.QuestionnaireReviewViewModel;

public abstract class FragmentPageQuestionnaireReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView footerView;
    @Bindable
    public QuestionnaireReviewViewModel viewModel;

    public FragmentPageQuestionnaireReviewBinding(final Object _bindingComponent, final View _root, final TextView titleView, final TextView descriptionView, final ImageView star1, final ImageView star2, final ImageView star3, final ImageView star4, final ImageView star5, final TextView footerView) {
        // The 3 is the number of observable slots the binding may register; the subclass uses
        // slots 0 to 2 for the loading flag, the feedback rate and the main color.
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable final QuestionnaireReviewViewModel viewModel);
}
