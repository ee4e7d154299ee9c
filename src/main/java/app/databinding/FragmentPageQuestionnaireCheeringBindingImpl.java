/*
 * Concrete binding for the questionnaire cheering page. It maps twelve view slots, attaches two
 * ClickListener objects whose source ids route clicks back into onClick, and colors both text
 * views from the dress-up main color read off the root view. Bits in mDirtyFlags mean 1 main color
 * changed, 2 view model set and 4 full invalidate. executeBindings clears them, re-reads the color
 * on bit 1 or 4 and attaches listeners only on bit 4. The view model is read only at click time,
 * so setting it changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview.QuestionnaireCheeringViewModel;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class FragmentPageQuestionnaireCheeringBindingImpl extends FragmentPageQuestionnaireCheeringBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 11 are views found by id; slots 0 to 2 are the root and the two tagged text
     * views.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long mDirtyFlags;
    /**
     * Source id 1, attached to the title text; its click calls onClickButton(false).
     */
    @Nullable
    public final ClickListener mboundView4;
    /**
     * Source id 2, attached to the body text; its click calls onClickButton(true).
     */
    @Nullable
    public final ClickListener mboundView5;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.review_title_ic, 3);
        VIEW_ID_MAP.put(R.id.review_title_text, 4);
        VIEW_ID_MAP.put(R.id.review_sub_message, 5);
        VIEW_ID_MAP.put(R.id.review_values, 6);
        VIEW_ID_MAP.put(R.id.review_value1, 7);
        VIEW_ID_MAP.put(R.id.review_value2, 8);
        VIEW_ID_MAP.put(R.id.review_value3, 9);
        VIEW_ID_MAP.put(R.id.review_value4, 10);
        VIEW_ID_MAP.put(R.id.review_value5, 11);
    }

    public FragmentPageQuestionnaireCheeringBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    private FragmentPageQuestionnaireCheeringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: slot 2 becomes titleText and slot 1 becomes bodyText.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.bodyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.mboundView4 = new ClickListener(this, 1);
        this.mboundView5 = new ClickListener(this, 2);
        // Replaces the all-ones initial flags with 4, so the first pass attaches listeners and
        // applies colors.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMainColor(ObservableInt viewModelMainColor, int fieldId) {
        // Only fieldId 0, which ObservableInt reports on set, marks bit 1; any other id asks for
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable QuestionnaireCheeringViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 327 before scheduling executeBindings.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // z records whether a view model is present; without one the click is dropped.
        boolean z = false;
        QuestionnaireCheeringViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.onClickButton(false);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.onClickButton(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int viewModelMainColorGet = 0;
        ObservableInt viewModelMainColor = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 5 is bits 1 and 4. A null colors object, null common group or null main color
        // leaves the color at 0.
        if ((5 & dirtyFlags) != 0) {
            SyviNexResource.Colors objColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common objCommon = objColors != null ? objColors.getCommon() : null;
            if (objCommon != null) {
                viewModelMainColor = objCommon.getMainColor();
            }
            // Registers the current main color in slot 0 so its changes reach onFieldChange;
            // passing null drops any earlier registration.
            updateRegistration(0, viewModelMainColor);
            if (viewModelMainColor != null) {
                viewModelMainColorGet = viewModelMainColor.get();
            }
        }
        // The listener fields are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 4) != 0) {
            this.bodyText.setOnClickListener(this.mboundView5);
            this.titleText.setOnClickListener(this.mboundView4);
        }
        // Each text view gets the main color as its text color, and RouteStyleMapper receives it
        // together with the dimension and the white color resource.
        if ((dirtyFlags & 5) != 0) {
            this.bodyText.setTextColor(viewModelMainColorGet);
            RouteStyleMapper.applyTextSizeFromView(this.bodyText, R.dimen.beginner_register_register_button_radius, this.bodyText, viewModelMainColorGet, ViewDataBinding.getColorFromResource(this.bodyText, R.color.guideline_contents_color_white));
            this.titleText.setTextColor(viewModelMainColorGet);
            RouteStyleMapper.applyTextSizeFromView(this.titleText, R.dimen.beginner_register_register_button_radius, this.titleText, viewModelMainColorGet, ViewDataBinding.getColorFromResource(this.titleText, R.color.guideline_contents_color_white));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only the own flags count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone makes the next pass redo every step.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((QuestionnaireCheeringViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
