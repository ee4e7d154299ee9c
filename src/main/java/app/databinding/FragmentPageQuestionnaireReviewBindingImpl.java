/*
 * Keeps the questionnaire review views in step with a QuestionnaireReviewViewModel and routes
 * their clicks back to it. A change to the model's loading flag, its feedback rate, the main color
 * from SyviNexHelper, or the model itself sets a bit in dirtyFlags under a lock and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views each bit
 * affects. The stars reflect the chosen rate, and the footer acts as a send button that is enabled
 * and tinted once a rate other than NONE is held. A frame overlay depends on the loading flag, and
 * click listeners carry ids 1 to 7, which onClick maps to the five rates, cancel and send.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireType;
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.review.QuestionnaireReviewViewModel;
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.review.QuestionnaireReviewViewModel.FeedbackRate;

public final class FragmentPageQuestionnaireReviewBindingImpl extends FragmentPageQuestionnaireReviewBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of three layout views that have no bindings of their own to slots 11 to 13 of
     * the array that mapBindings fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Attached to the title view on full rebind; its id 6 makes onClick call onClickCancel.
     */
    public final ClickListener cancelListener;
    // Bits: 1 loading, 2 feedback rate, 4 main color, 8 view model, 16 full rebind.
    public long dirtyFlags;
    /**
     * Overlay whose visibility executeBindings sets from the view model's loading flag.
     */
    public final FrameLayout frameLayout;
    public final ClickListener rate1Listener;
    public final ClickListener rate2Listener;
    public final ClickListener rate3Listener;
    public final ClickListener rate4Listener;
    public final ClickListener rate5Listener;
    public final ProgressBar progressBar;
    /**
     * Id 7; executeBindings attaches it to the footer through ViewBindingAdapter.setOnClick, with
     * clickability tied to whether a rate is chosen.
     */
    public final ClickListener sendListener;

    static {
        sViewIds.put(R.id.review_title_ic, 11);
        sViewIds.put(R.id.review_title_text, 12);
        sViewIds.put(R.id.review_values, 13);
    }

    /**
     * Marks bit 1 only when the change arrives with field id 0; any other id returns false, so no
     * rebind is asked for. The lock is the same one executeBindings takes when it reads and clears
     * dirtyFlags.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Same pattern for the feedback rate field, marking bit 2, which in executeBindings refreshes
     * the stars and the footer.
     */
    private boolean onChangeViewModelFeedbackRate(ObservableField<FeedbackRate> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Same pattern for the main color, marking bit 4, which refreshes the title color, the
     * progress bar tint and the footer colors.
     */
    private boolean onChangeSyviNexMainColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelLoading((ObservableBoolean) obj, i2);
        } else if (i == 1) {
            return onChangeViewModelFeedbackRate((ObservableField) obj, i2);
        } else if (i != 2) {
            return false;
        } else {
            return onChangeSyviNexMainColor((ObservableInt) obj, i2);
        }
    }

    @Override
    public final void setViewModel(QuestionnaireReviewViewModel questionnaireReviewViewModel) {
        // Bit 8 rebinds everything read from the model: the loading flag, the feedback rate and
        // the type message. It also re-registers the model's observable fields, so a replaced
        // model is the one being observed.
        this.viewModel = questionnaireReviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Tells observers of this binding that the bindable view model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j6;
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // are being set marks fresh bits and leads to another pass, instead of being lost.
        synchronized (this) {
            j6 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once so every branch below works on the same instance; null is allowed
        // and yields default values.
        QuestionnaireReviewViewModel questionnaireReviewViewModel = this.viewModel;
        // 26 is full rebind, view model or feedback rate, the cases where the star states must be
        // recomputed.
        long j7 = j6 & 26;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        if (j7 != 0) {
            // The thresholds the stars compare against are the rates of NONE and RATE_1 to RATE_4,
            // needed only when j7 is set.
            i3 = FeedbackRate.RATE_1.getRate();
            i2 = FeedbackRate.NONE.getRate();
            i = FeedbackRate.RATE_2.getRate();
            i5 = FeedbackRate.RATE_4.getRate();
            i4 = FeedbackRate.RATE_3.getRate();
        } else {
            i5 = 0;
            i4 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        SyviNexResource.Colors.Common common;
        ObservableInt mainColor;
        int i16;
        // 20 is full rebind or main color. The color comes from SyviNexHelper, not the view model,
        // so bit 8 alone does not reach here.
        if ((j6 & 20) != 0) {
            // A null color set or common group leaves mainColor null, which clears slot 2 and
            // leaves the color at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Slot 2 is the one B routes to onChangeSyviNexMainColor.
            updateRegistration(2, mainColor);
            if (mainColor != null) {
                i16 = mainColor.get();
            } else {
                i16 = 0;
            }
        } else {
            i16 = 0;
            common = null;
            mainColor = null;
        }
        boolean z5;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z6;
        boolean z7;
        int i9;
        int i10;
        // 31 covers every stored bit; the 25 below is loading, view model or full rebind.
        if ((j6 & 31) != 0) {
            if ((j6 & 25) != 0) {
                // Registering on each pass makes slot 0 follow the loading field of the current
                // model; with no model, the slot is unregistered and loading reads false.
                ObservableBoolean observableBoolean = questionnaireReviewViewModel != null ? questionnaireReviewViewModel.isLoading() : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z5 = observableBoolean.get();
                } else {
                    z5 = false;
                }
            } else {
                z5 = false;
            }
            // 30 is feedback rate, main color, view model or full rebind. Main color is included
            // because the footer colors below mix the rate state with it.
            if ((j6 & 30) != 0) {
                ObservableField<FeedbackRate> feedbackRate = questionnaireReviewViewModel != null ? questionnaireReviewViewModel.getFeedbackRate() : null;
                // z marks a selected rate: it starts true and turns false only when the held rate
                // is NONE.
                z = true;
                updateRegistration(1, feedbackRate);
                FeedbackRate feedbackRate2;
                if (feedbackRate != null) {
                    feedbackRate2 = feedbackRate.get();
                } else {
                    feedbackRate2 = null;
                }
                if (j7 != 0) {
                    int i12;
                    if (feedbackRate2 != null) {
                        i12 = feedbackRate2.getRate();
                    } else {
                        i12 = 0;
                    }
                    // Each star is selected when the chosen rate is above the rate of the star before it.
                    z4 = i12 > i2;
                    z3 = i12 > i3;
                    z2 = i12 > i;
                    z6 = i12 > i4;
                    z7 = i12 > i5;
                } else {
                    z7 = false;
                    z6 = false;
                    z3 = false;
                    z4 = false;
                    z2 = false;
                }
                if (feedbackRate2 == FeedbackRate.NONE) {
                    z = false;
                }
                // Bits 32 to 1024 live only in this local copy, never in dirtyFlags, and record
                // which branch z took, so 256 and 1024 below mean a rate is selected.
                if ((j6 & 30) != 0) {
                    long j2;
                    long j3;
                    if (z) {
                        j6 |= 64;
                        j2 = 256;
                        j3 = 1024;
                    } else {
                        j6 |= 32;
                        j2 = 128;
                        j3 = 512;
                    }
                    j6 |= j2 | j3;
                }
                // i10 is the second footer color passed to RouteStyleMapper: white when a rate is
                // chosen, translucent gray otherwise.
                if (z) {
                    i10 = ViewDataBinding.getColorFromResource(this.footerView, R.color.guideline_contents_color_white);
                } else {
                    i10 = ViewDataBinding.getColorFromResource(this.footerView, R
                            .color
                            .guideline_contents_color_gray_alpha_90);
                }
            } else {
                i10 = 0;
                z = false;
                z7 = false;
                z6 = false;
                z4 = false;
                z3 = false;
                z2 = false;
            }
            // 24 is view model or full rebind; the description text is the type's message
            // resource, or 0 when there is no model or type.
            if ((j6 & 24) != 0) {
                QuestionnaireType questionnaireType = questionnaireReviewViewModel != null ? questionnaireReviewViewModel.getType() : null;
                if (questionnaireType != null) {
                    i9 = questionnaireType.getMessage();
                } else {
                    i9 = 0;
                }
            } else {
                i9 = 0;
            }
        } else {
            i9 = 0;
            i10 = 0;
            z = false;
            z7 = false;
            z6 = false;
            z4 = false;
            z3 = false;
            z2 = false;
            z5 = false;
        }
        // The send button colors depend on the dress-up main color when a rate is chosen.
        if ((j6 & 1280) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(2, mainColor);
            if (mainColor != null) {
                i16 = mainColor.get();
            }
        }
        int i13;
        int i17;
        // i13 and i17 are the footer colors: both take the main color when a rate is chosen,
        // otherwise two fixed resource colors.
        if ((j6 & 30) != 0) {
            if (z) {
                i13 = i16;
            } else {
                i13 = ViewDataBinding.getColorFromResource(this.footerView, R
                        .color
                        .guideline_contents_color_gray_alpha_90);
            }
            if (z) {
                i17 = i16;
            } else {
                i17 = ViewDataBinding.getColorFromResource(this.footerView, R.color.text_default_disable);
            }
        } else {
            i17 = 0;
            i13 = 0;
        }
        // Only the main color and full rebind bits reach here; the title and the progress bar take
        // i16 directly.
        if ((j6 & 20) != 0) {
            this.titleView.setTextColor(i16);
            // RouteStyleMapper receives the dimension resource, the main color and white for the
            // title.
            RouteStyleMapper.applyTextSizeFromView(this.titleView, R.dimen.beginner_register_register_button_radius, this.titleView, Integer.valueOf(i16), Integer.valueOf(ViewDataBinding.getColorFromResource(this.titleView, R
                    .color
                    .guideline_contents_color_white)));
            ProgressBarBindings.setIndeterminateTint(this.progressBar, i16);
        }
        // The listener fields are final, so they are attached once on full rebind and not on later
        // passes.
        if ((j6 & 16) != 0) {
            this.titleView.setOnClickListener(this.cancelListener);
            this.star1.setOnClickListener(this.rate1Listener);
            this.star2.setOnClickListener(this.rate2Listener);
            this.star3.setOnClickListener(this.rate3Listener);
            this.star4.setOnClickListener(this.rate4Listener);
            this.star5.setOnClickListener(this.rate5Listener);
        }
        if ((j6 & 25) != 0) {
            ViewExtensionsKt.setVisibleIf(this.frameLayout, z5);
        }
        if ((j6 & 24) != 0) {
            this.descriptionView.setText(i9);
        }
        // The footer is enabled and clickable only while z holds, so send cannot fire before a
        // rate is chosen.
        if ((j6 & 26) != 0) {
            ImageViewBindings.setSelectedState(this.star1, z4);
            ImageViewBindings.setSelectedState(this.star2, z3);
            ImageViewBindings.setSelectedState(this.star3, z2);
            ImageViewBindings.setSelectedState(this.star4, z6);
            ImageViewBindings.setSelectedState(this.star5, z7);
            this.footerView.setEnabled(z);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.footerView, this.sendListener, z);
        }
        // Rate changes reach here as well as color changes, so the footer switches between the
        // main color and the fixed colors on each choice.
        if ((j6 & 30) != 0) {
            this.footerView.setTextColor(i17);
            RouteStyleMapper.applyTextSizeFromView(this.footerView, R.dimen.beginner_register_register_button_radius, this.footerView, Integer.valueOf(i13), Integer.valueOf(i10));
        }
    }

    public FragmentPageQuestionnaireReviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 14 views, finding the three in sViewIds by id, into the array the
        // private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewIds));
    }

    private FragmentPageQuestionnaireReviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array slots are 0 root, 1 description, 2 to 6 stars, 7 title, 8 footer, 9 overlay frame,
        // 10 progress bar, and 11 to 13 the unbound views.
        super(dataBindingComponent, view, (TextView) bindings[7], (TextView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (TextView) bindings[8]);
        // All bits are set until invalidateAll below narrows them to the full rebind bit.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[11];
        TextView textView = (TextView) bindings[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[13];
        // Layout tags are cleared once the views are mapped; the root view instead carries this
        // binding under BindingTags.dataBinding.
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ProgressBar progressBar2 = (ProgressBar) bindings[10];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[9];
        this.frameLayout = frameLayout2;
        frameLayout2.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.star1.setTag((Object) null);
        this.star2.setTag((Object) null);
        this.star3.setTag((Object) null);
        this.star4.setTag((Object) null);
        this.star5.setTag((Object) null);
        this.footerView.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        // The ids given here are the cases of onClick; the order in which the listeners are
        // created does not matter.
        this.cancelListener = new ClickListener(this, 6);
        this.rate2Listener = new ClickListener(this, 2);
        this.sendListener = new ClickListener(this, 7);
        this.rate3Listener = new ClickListener(this, 3);
        this.rate4Listener = new ClickListener(this, 4);
        this.rate5Listener = new ClickListener(this, 5);
        this.rate1Listener = new ClickListener(this, 1);
        // Sets bit 16 and requests the first rebind, which attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask that executeBindings tests against the stored bits, so
            // all views are refreshed.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case reads the current model and does nothing when none is bound; cases 1 to 5 pass
        // the matching rate, 6 cancels and 7 sends.
        switch (i) {
            case 1:
                QuestionnaireReviewViewModel questionnaireReviewViewModel = this.viewModel;
                if (!(questionnaireReviewViewModel != null)) {
                    return;
                }
                questionnaireReviewViewModel.onClickRate(FeedbackRate.RATE_1);
                return;
            case 2:
                QuestionnaireReviewViewModel questionnaireReviewViewModel2 = this.viewModel;
                if (!(questionnaireReviewViewModel2 != null)) {
                    return;
                }
                questionnaireReviewViewModel2.onClickRate(FeedbackRate.RATE_2);
                return;
            case 3:
                QuestionnaireReviewViewModel questionnaireReviewViewModel3 = this.viewModel;
                if (!(questionnaireReviewViewModel3 != null)) {
                    return;
                }
                questionnaireReviewViewModel3.onClickRate(FeedbackRate.RATE_3);
                return;
            case 4:
                QuestionnaireReviewViewModel questionnaireReviewViewModel4 = this.viewModel;
                if (!(questionnaireReviewViewModel4 != null)) {
                    return;
                }
                questionnaireReviewViewModel4.onClickRate(FeedbackRate.RATE_4);
                return;
            case 5:
                QuestionnaireReviewViewModel questionnaireReviewViewModel5 = this.viewModel;
                if (!(questionnaireReviewViewModel5 != null)) {
                    return;
                }
                questionnaireReviewViewModel5.onClickRate(FeedbackRate.RATE_5);
                return;
            case 6:
                QuestionnaireReviewViewModel questionnaireReviewViewModel6 = this.viewModel;
                if (!(questionnaireReviewViewModel6 != null)) {
                    return;
                }
                questionnaireReviewViewModel6.onClickCancel();
                return;
            case 7:
                QuestionnaireReviewViewModel questionnaireReviewViewModel7 = this.viewModel;
                if (!(questionnaireReviewViewModel7 != null)) {
                    return;
                }
                questionnaireReviewViewModel7.onClickSend();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false and sets nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((QuestionnaireReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
