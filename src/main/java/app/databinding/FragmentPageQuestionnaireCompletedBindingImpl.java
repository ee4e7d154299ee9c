/*
 * Concrete binding for the questionnaire completed page. It maps four view slots, routes clicks on
 * the title through one ClickListener to the view model's onClickClose, and colors the title from
 * the dress-up main color found through the root view. Besides the bits in the flag mapping note,
 * 0x4 marks a full invalidate. executeBindings clears the bits and acts on mask 0x5 for color and
 * 0x4 for the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed.QuestionnaireCompletedViewModel;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class FragmentPageQuestionnaireCompletedBindingImpl extends FragmentPageQuestionnaireCompletedBinding  implements ClickListener.ClickHandler {
        
    /**
     * Slots 2 and 3 are views found by id; slot 0 is the root and slot 1 the tagged title text.
     */
    public  static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
            VIEW_IDS.put(R.id.questionnaire_complete_title, 2);
    VIEW_IDS.put(R.id.questionnaire_complete_image, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with source id 1, though onClick ignores the id.
     */
    public  final ClickListener clickHandler;
        
    public FragmentPageQuestionnaireCompletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FragmentPageQuestionnaireCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.titleText
        .setTag(null);
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Assigned before invalidateAll, so the first pass attaches a non-null listener.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone triggers both the listener and the color steps.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(final int LocalFieldId, final Object object, final int fieldId) {
        switch (LocalFieldId) {
            case 0 :
                return onChangeSyviNexResourceModelColorsCommonMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexResourceModelColorsCommonMainColor(ObservableInt SyviNexResourceModelColorsCommonMainColor, int fieldId) {
        // Only fieldId 0, reported by ObservableInt on set, marks the color bit; other ids request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes during binding are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor = 0;
        ObservableInt viewModelMainColor = null;
        SyviNexResource.Colors.Common syviNexResourceModelColorsCommon = null;
        SyviNexResource.Colors syviNexResourceModelColors = null;

        // 0x5 covers a main color change (0x1) and a full invalidate (0x4); the view model bit 0x2
        // is not part of it.
        if ((dirtyFlags & 0x5L) != 0) {


                // read the dress-up colors of the root view
                syviNexResourceModelColors = SyviNexHelper.getSyviNexColors(getRoot());

                if (syviNexResourceModelColors != null) {
                    // read SyviNexResource.Colors.getCommon()
                    syviNexResourceModelColorsCommon = syviNexResourceModelColors.getCommon();
                }

                        if(syviNexResourceModelColorsCommon != null) {
                            // read colors.common.mainColor
                            viewModelMainColor = syviNexResourceModelColorsCommon.getMainColor();
                        }
                        // Registers the main color in slot 0 so later sets reach onFieldChange;
                        // null unregisters the previous one and leaves the color at 0.
                        updateRegistration(0, viewModelMainColor);

                        if (viewModelMainColor != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor = viewModelMainColor.get();
                        }
            }
        // The listener is final, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor);
            TextView view = this.titleText;
            // Boxed to Integer for the RouteStyleMapper call, which also gets the dimension and
            // the white color resource.
            Integer mainColor = androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor;
            Integer viewModelColorWhiteColorResource = ViewDataBinding.getColorFromResource(this.titleText, R.color.guideline_contents_color_white);
            RouteStyleMapper.applyTextSizeFromView(this.titleText, R.dimen.beginner_register_register_button_radius, view, mainColor, viewModelColorWhiteColorResource);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every source id leads here; a click with no view model does nothing.
        QuestionnaireCompletedViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickClose();
        }
    }
    /* flag mapping
        flag 0 (0x1L): colors.common.mainColor
        flag 1 (0x2L): viewModel
    flag mapping end*/
    @Override
    public final void setViewModel(QuestionnaireCompletedViewModel viewModel) {

        // Sets bit 0x2, which no mask in executeBindings reads, so a new view model changes no
        // view; it is read at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((QuestionnaireCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
