/*
 * Binds the number-plate confirm form to a NumberPlateConfirmViewModel in both directions.
 * View-model observables and SyviNex colors are registered in 14 slots whose changes set bits in
 * mDirtyFlags; executeBindings reads and clears those bits and refreshes only the affected views.
 * Four text watchers copy what the user types back into the matching view-model fields, and those
 * values flow out again on the next pass. A field's error text and red label appear only when its
 * own error flag and the shared shouldCheckError flag are both true. The confirm button forwards
 * to onClickRegister.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm.NumberPlateConfirmViewModel;
import app.adapters.TextInputLayoutExtKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentMyCarNumberPlateConfirmBindingImpl extends FragmentMyCarNumberPlateConfirmBinding implements ClickListener.ClickCallback {

    /**
     * Copies text typed into useTypeInput back into viewModel.useType. If the view model or the
     * field is null, the edit is dropped. The set fires slot 6, which marks bit 0x40, so the next
     * pass writes the same value back into useTypeInput.
     */
    public InverseBindingListener useTypeinputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.useType.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(useTypeInput);
            // viewModel
            NumberPlateConfirmViewModel viewModel = FragmentMyCarNumberPlateConfirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelUseTypeJavaLangObjectNull = false;
            // viewModel.useType
            ObservableField<java.lang.String> viewModelUseType = null;

            viewModelUseTypeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUseTypeJavaLangObjectNull) {

                viewModelUseType = viewModel.getUseType();

                boolean viewModelUseTypeJavaLangObjectNull1 = false;

                viewModelUseTypeJavaLangObjectNull1 = (viewModelUseType) != (null);
                if (viewModelUseTypeJavaLangObjectNull1) {

                    viewModelUseType.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for targetNumberInput into targetNumber. It returns through slot 5 as
     * bit 0x20.
     */
    public InverseBindingListener targetNumberinputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.targetNumber.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(targetNumberInput);
            // viewModel.targetNumber
            ObservableField<java.lang.String> viewModelTargetNumber = null;
            // viewModel
            NumberPlateConfirmViewModel viewModel = FragmentMyCarNumberPlateConfirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelTargetNumberJavaLangObjectNull = false;

            viewModelTargetNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTargetNumberJavaLangObjectNull) {

                viewModelTargetNumber = viewModel.getTargetNumber();

                boolean viewModelTargetNumberJavaLangObjectNull1 = false;

                viewModelTargetNumberJavaLangObjectNull1 = (viewModelTargetNumber) != (null);
                if (viewModelTargetNumberJavaLangObjectNull1) {

                    viewModelTargetNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for areaNameInput into areaName. It returns through slot 1 as bit 0x2.
     */
    public InverseBindingListener areaNameinputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.areaName.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(areaNameInput);
            // viewModel.areaName
            ObservableField<java.lang.String> viewModelAreaName = null;
            // viewModel != null
            boolean viewModelAreaNameJavaLangObjectNull = false;
            // viewModel
            NumberPlateConfirmViewModel viewModel = FragmentMyCarNumberPlateConfirmBindingImpl.this.viewModel;

            viewModelAreaNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAreaNameJavaLangObjectNull) {

                viewModelAreaName = viewModel.getAreaName();

                boolean viewModelAreaNameJavaLangObjectNull1 = false;

                viewModelAreaNameJavaLangObjectNull1 = (viewModelAreaName) != (null);
                if (viewModelAreaNameJavaLangObjectNull1) {

                    viewModelAreaName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for classifiedNumberInput into classifiedNumber. It returns through slot
     * 8 as bit 0x100.
     */
    public InverseBindingListener classifiedNumberinputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.classifiedNumber.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(classifiedNumberInput);
            // viewModel != null
            boolean viewModelClassifiedNumberJavaLangObjectNull = false;
            // viewModel.classifiedNumber
            ObservableField<java.lang.String> viewModelClassifiedNumber = null;
            // viewModel
            NumberPlateConfirmViewModel viewModel = FragmentMyCarNumberPlateConfirmBindingImpl.this.viewModel;

            viewModelClassifiedNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassifiedNumberJavaLangObjectNull) {

                viewModelClassifiedNumber = viewModel.getClassifiedNumber();

                boolean viewModelClassifiedNumberJavaLangObjectNull1 = false;

                viewModelClassifiedNumberJavaLangObjectNull1 = (viewModelClassifiedNumber) != (null);
                if (viewModelClassifiedNumberJavaLangObjectNull1) {

                    viewModelClassifiedNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x8000. Bits 0x1 to 0x2000 follow the onFieldChange slots 0 to 13 in order. 0x4000
     * marks a new view model and 0x8000 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText useTypeInput;
    /**
     * Included loading layout. It receives the search status, the error type and a retry callback.
     */
    public final SearchStatusBinding2 loadingLayout;
    public final TextInputEditText targetNumberInput;
    public final TextInputEditText areaNameInput;
    public final TextInputEditText classifiedNumberInput;
    /**
     * The only click callback. It is built with id 1 and attached to confirmButton on a full
     * rebind.
     */
    public final ClickListener mCallback2;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots for mapBindings. The root is at 0 and the inner ConstraintLayout at
        // 1; views occupy 2 to 15. The toolbar include is at 16, placed from the root. The loading
        // include is at 17, placed from slot 1. The view found by id is at 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar"}
            , new int[] {16}
            , new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar});
        sIncludes.setIncludes(
            1
            , new String[] {"common_loading_layout"}
            , new int[] {17}
            , new int[] {com.sysazo.local.navitimedrive.R.layout.common_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.number_plate_example, 18);
    }

    public FragmentMyCarNumberPlateConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMyCarNumberPlateConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments to the base constructor, by slot: 4 areaLayout, 3 areaText, 7
        // numberLayout, 6 numberText, 2 classText, 15 confirmButton, 13 kanaLayout, 12 kanaText,
        // 16 toolbar, 10 hiraganaLayout, 9 hintText.
        super(bindingComponent, root
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (Button) bindings[15]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[12]
            , (ToolbarBinding) bindings[16]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[9]
            );
        ImageView numberPlateExample = (ImageView) bindings[18];
        // Each setTag(null) clears the layout tag that mapBindings located the view by.
        this.areaLayout.setTag(null);
        this.areaText.setTag(null);
        this.numberLayout.setTag(null);
        this.numberText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.useTypeInput = (TextInputEditText) bindings[11];
        this.useTypeInput.setTag(null);
        this.loadingLayout = (SearchStatusBinding2) bindings[17];
        setContainedBinding(this.loadingLayout);
        this.targetNumberInput = (TextInputEditText) bindings[14];
        this.targetNumberInput.setTag(null);
        this.areaNameInput = (TextInputEditText) bindings[5];
        this.areaNameInput.setTag(null);
        this.classifiedNumberInput = (TextInputEditText) bindings[8];
        this.classifiedNumberInput.setTag(null);
        this.classText.setTag(null);
        this.confirmButton.setTag(null);
        this.kanaLayout.setTag(null);
        this.kanaText.setTag(null);
        setContainedBinding(this.toolbar);
        this.hiraganaLayout.setTag(null);
        this.hintText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Created before invalidateAll because the first full pass attaches it to confirmButton.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8000. That bit is in every executeBindings mask
                // except the shouldCheckError one, which depends on error bits derived within the
                // same pass.
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or either included binding has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, slot 12, the error type, sets 0x1000, which mask 0xd000 picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeSyviNexColorsCommonMainButton((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorAreaName((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldCheckError((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSyviNexColorsCommonMainColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTargetNumber((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUseType((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelClassifiedNumber((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsErrorClassifiedNumber((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsErrorTargetNumber((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
            case 13 :
                return onChangeViewModelIsErrorUseType((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangeSyviNexColorsCommonMainButton(ObservableField<Drawable> SyviNexColorsCommonMainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorAreaName(ObservableBoolean ViewModelIsErrorAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldCheckError(ObservableBoolean ViewModelShouldCheckError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexColorsCommonMainColor(ObservableInt SyviNexColorsCommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetNumber(ObservableField<java.lang.String> ViewModelTargetNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseType(ObservableField<java.lang.String> ViewModelUseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassifiedNumber(ObservableField<java.lang.String> ViewModelClassifiedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in none of the executeBindings masks. A toolbar change therefore only makes
     * hasPendingBindings true, and the toolbar is refreshed by executeBindingsOn(toolbar) at the
     * end of the next pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorClassifiedNumber(ObservableBoolean ViewModelIsErrorClassifiedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorTargetNumber(ObservableBoolean ViewModelIsErrorTargetNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorUseType(ObservableBoolean ViewModelIsErrorUseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar and loading layout get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(NumberPlateConfirmViewModel ViewModel) {
        // Bit 0x4000 is in every view-model mask, 0xc000 and its extensions, but not in the color
        // masks 0x8010 and 0x8001. The colors are therefore not re-read for a new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * sourceId is not checked, because the one callback was built with id 1. Without a view model
     * the tap is dropped.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NumberPlateConfirmViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickRegister();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits that observers set during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        NumberPlateConfirmViewModel viewModel = this.viewModel;
        // syviNexColors.common.mainColor.get()
        int syviNexColorsCommonMainColorGet = 0;
        // syviNexColors.common.mainButton.get()
        Drawable syviNexColorsCommonMainButtonGet = null;
        // viewModel.isErrorAreaName.get()
        boolean viewModelIsErrorAreaNameGet = false;
        // toolbar title for the current input type
        java.lang.String viewModelToolbarTitleString = null;
        // viewModel.targetNumber.get()
        java.lang.String viewModelTargetNumberGet = null;
        // viewModel.useType.get()
        java.lang.String viewModelUseTypeGet = null;
        // viewModel.searchStatus.get()
        SearchStatus viewModelSearchStatusGet = null;
        // viewModel.classifiedNumber.get()
        java.lang.String viewModelClassifiedNumberGet = null;
        // viewModel.isErrorTargetNumber.get()
        boolean viewModelIsErrorTargetNumberGet = false;
        // viewModel.isErrorUseType.get()
        boolean viewModelIsErrorUseTypeGet = false;
        // viewModel.areaName.get()
        java.lang.String viewModelAreaNameGet = null;
        // viewModel.isErrorClassifiedNumber.get()
        boolean viewModelIsErrorClassifiedNumberGet = false;
        // viewModel.errorType.get()
        SearchErrorType viewModelErrorTypeGet = null;
        // viewModel.shouldCheckError.get()
        boolean viewModelShouldCheckErrorGet = false;

        // Mask 0x8010 means the main color (slot 4) changed or a full rebind is due. Colors are
        // read from the root view through SyviNexHelper. A null anywhere in the chain leaves the
        // color at 0 and registers slot 4 with null.
        if ((dirtyFlags & 0x8010L) != 0) {

                // read SyviNexHelper.getSyviNexColors(getRoot())
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                // read syviNexColors.common
                SyviNexResource.Colors.Common syviNexColorsCommon = null;
                if(syviNexColors != null) {
                    syviNexColorsCommon = syviNexColors.getCommon();
                }
                // read syviNexColors.common.mainColor
                ObservableInt syviNexColorsCommonMainColor = null;
                if(syviNexColorsCommon != null) {
                    syviNexColorsCommonMainColor = syviNexColorsCommon.getMainColor();
                }
                updateRegistration(4, syviNexColorsCommonMainColor);
                if(syviNexColorsCommonMainColor != null) {
                    // read syviNexColors.common.mainColor.get()
                    syviNexColorsCommonMainColorGet = syviNexColorsCommonMainColor.get();
                }
        }
        // Mask 0x8001 means the main button drawable (slot 0) changed or a full rebind is due. A
        // null chain leaves the drawable null, and that null is what confirmButton receives as its
        // background.
        if ((dirtyFlags & 0x8001L) != 0) {

                // read SyviNexHelper.getSyviNexColors(getRoot())
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                // read syviNexColors.common
                SyviNexResource.Colors.Common syviNexColorsCommon = null;
                if(syviNexColors != null) {
                    syviNexColorsCommon = syviNexColors.getCommon();
                }
                // read syviNexColors.common.mainButton
                ObservableField<Drawable> syviNexColorsCommonMainButton = null;
                if(syviNexColorsCommon != null) {
                    syviNexColorsCommonMainButton = syviNexColorsCommon.getMainButton();
                }
                updateRegistration(0, syviNexColorsCommonMainButton);
                if(syviNexColorsCommonMainButton != null) {
                    // read syviNexColors.common.mainButton.get()
                    syviNexColorsCommonMainButtonGet = syviNexColorsCommonMainButton.get();
                }
        }
        // 0xfdee gathers every bit that a view-model read depends on: all slot bits except 0x1,
        // 0x10 and 0x200, plus 0x4000 and 0x8000.
        if ((dirtyFlags & 0xfdeeL) != 0) {

            // Slot 1 is registered here, so edits coming back from areaNameinputAttrChanged, or
            // changes made by the view model, mark bit 0x2.
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read viewModel.areaName
                    ObservableField<java.lang.String> viewModelAreaName = null;
                    if(viewModel != null) {
                        viewModelAreaName = viewModel.getAreaName();
                    }
                    updateRegistration(1, viewModelAreaName);
                    if(viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            // Mask 0xc00c includes shouldCheckError (0x8), so toggling that flag re-reads this
            // error flag too. A true result sets 0x2000000000 in the local copy, and that bit is
            // what lets the shouldCheckError read below run.
            if ((dirtyFlags & 0xc00cL) != 0) {

                    // read viewModel.isErrorAreaName
                    ObservableBoolean viewModelIsErrorAreaName = null;
                    if(viewModel != null) {
                        viewModelIsErrorAreaName = viewModel.isErrorAreaName();
                    }
                    updateRegistration(2, viewModelIsErrorAreaName);
                    if(viewModelIsErrorAreaName != null) {
                        // read viewModel.isErrorAreaName.get()
                        viewModelIsErrorAreaNameGet = viewModelIsErrorAreaName.get();
                    }
                    if((dirtyFlags & 0xc00cL) != 0) {
                        if(viewModelIsErrorAreaNameGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
            }
            // numberPlateInputType is a plain value and is not registered, so the title changes
            // only when a view model is set or on a full rebind. MANUAL gives the enter title. Any
            // other value, null view model included, gives the edit title.
            if ((dirtyFlags & 0xc000L) != 0) {

                    // read viewModel.numberPlateInputType
                    NumberPlateInputType viewModelNumberPlateInputType = null;
                    if(viewModel != null) {
                        viewModelNumberPlateInputType = viewModel.getNumberPlateInputType();
                    }
                    // read viewModel.numberPlateInputType == NumberPlateInputType.MANUAL
                    boolean viewModelNumberPlateInputTypeNumberPlateInputTypeMANUAL = (viewModelNumberPlateInputType) == (NumberPlateInputType.MANUAL);
                    if((dirtyFlags & 0xc000L) != 0) {
                        if(viewModelNumberPlateInputTypeNumberPlateInputTypeMANUAL) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // read viewModel.numberPlateInputType == NumberPlateInputType.MANUAL ? enter title : edit title
                int viewModelToolbarTitle = ((viewModelNumberPlateInputTypeNumberPlateInputTypeMANUAL) ? (com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_enter_title) : (com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_edit_title));
                viewModelToolbarTitleString = getRoot().getResources().getString(viewModelToolbarTitle);
            }
            // Slot 5, the target number, whose changes mark bit 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read viewModel.targetNumber
                    ObservableField<java.lang.String> viewModelTargetNumber = null;
                    if(viewModel != null) {
                        viewModelTargetNumber = viewModel.getTargetNumber();
                    }
                    updateRegistration(5, viewModelTargetNumber);
                    if(viewModelTargetNumber != null) {
                        // read viewModel.targetNumber.get()
                        viewModelTargetNumberGet = viewModelTargetNumber.get();
                    }
            }
            // Slot 6, the use type, whose changes mark bit 0x40.
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read viewModel.useType
                    ObservableField<java.lang.String> viewModelUseType = null;
                    if(viewModel != null) {
                        viewModelUseType = viewModel.getUseType();
                    }
                    updateRegistration(6, viewModelUseType);
                    if(viewModelUseType != null) {
                        // read viewModel.useType.get()
                        viewModelUseTypeGet = viewModelUseType.get();
                    }
            }
            // Slot 7, the search status, which is passed unchanged to the loading layout.
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read viewModel.searchStatus
                    ObservableField<SearchStatus> viewModelSearchStatus = null;
                    if(viewModel != null) {
                        viewModelSearchStatus = viewModel.getSearchStatus();
                    }
                    updateRegistration(7, viewModelSearchStatus);
                    if(viewModelSearchStatus != null) {
                        // read viewModel.searchStatus.get()
                        viewModelSearchStatusGet = viewModelSearchStatus.get();
                    }
            }
            // Slot 8, the classified number, whose changes mark bit 0x100.
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read viewModel.classifiedNumber
                    ObservableField<java.lang.String> viewModelClassifiedNumber = null;
                    if(viewModel != null) {
                        viewModelClassifiedNumber = viewModel.getClassifiedNumber();
                    }
                    updateRegistration(8, viewModelClassifiedNumber);
                    if(viewModelClassifiedNumber != null) {
                        // read viewModel.classifiedNumber.get()
                        viewModelClassifiedNumberGet = viewModelClassifiedNumber.get();
                    }
            }
            // Works like the area-name flag. A true isErrorClassifiedNumber sets 0x800000, which
            // is one of the bits that trigger the shouldCheckError read.
            if ((dirtyFlags & 0xc408L) != 0) {

                    // read viewModel.isErrorClassifiedNumber
                    ObservableBoolean viewModelIsErrorClassifiedNumber = null;
                    if(viewModel != null) {
                        viewModelIsErrorClassifiedNumber = viewModel.isErrorClassifiedNumber();
                    }
                    updateRegistration(10, viewModelIsErrorClassifiedNumber);
                    if(viewModelIsErrorClassifiedNumber != null) {
                        // read viewModel.isErrorClassifiedNumber.get()
                        viewModelIsErrorClassifiedNumberGet = viewModelIsErrorClassifiedNumber.get();
                    }
                    if((dirtyFlags & 0xc408L) != 0) {
                        if(viewModelIsErrorClassifiedNumberGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            // A true isErrorTargetNumber sets 0x200000000 for the shouldCheckError read.
            if ((dirtyFlags & 0xc808L) != 0) {

                    // read viewModel.isErrorTargetNumber
                    ObservableBoolean viewModelIsErrorTargetNumber = null;
                    if(viewModel != null) {
                        viewModelIsErrorTargetNumber = viewModel.isErrorTargetNumber();
                    }
                    updateRegistration(11, viewModelIsErrorTargetNumber);
                    if(viewModelIsErrorTargetNumber != null) {
                        // read viewModel.isErrorTargetNumber.get()
                        viewModelIsErrorTargetNumberGet = viewModelIsErrorTargetNumber.get();
                    }
                    if((dirtyFlags & 0xc808L) != 0) {
                        if(viewModelIsErrorTargetNumberGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
            }
            // Mask 0xd000 leaves out shouldCheckError. The error type only feeds the loading
            // layout and plays no part in the per-field errors.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read viewModel.errorType
                    ObservableField<SearchErrorType> viewModelErrorType = null;
                    if(viewModel != null) {
                        viewModelErrorType = viewModel.getErrorType();
                    }
                    updateRegistration(12, viewModelErrorType);
                    if(viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
            // Mask 0xe008 reads isErrorUseType. A true value sets 0x8000000000 for the
            // shouldCheckError read.
            if ((dirtyFlags & 0xe008L) != 0) {

                    // read viewModel.isErrorUseType
                    ObservableBoolean viewModelIsErrorUseType = null;
                    if(viewModel != null) {
                        viewModelIsErrorUseType = viewModel.isErrorUseType();
                    }
                    updateRegistration(13, viewModelIsErrorUseType);
                    if(viewModelIsErrorUseType != null) {
                        // read viewModel.isErrorUseType.get()
                        viewModelIsErrorUseTypeGet = viewModelIsErrorUseType.get();
                    }
                    if((dirtyFlags & 0xe008L) != 0) {
                        if(viewModelIsErrorUseTypeGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
            }
        }
        // shouldCheckError is only needed when one of the fields reports an error
        if ((dirtyFlags & 0xa200800000L) != 0) {

                // read viewModel.shouldCheckError
                ObservableBoolean viewModelShouldCheckError = null;
                if(viewModel != null) {
                    viewModelShouldCheckError = viewModel.getShouldCheckError();
                }
                // Slot 3 is read and registered only when some error flag just read true.
                // Otherwise the value stays false, and the four checks below would give false
                // anyway because their own error flag is false. Example: all error flags are false
                // and shouldCheckError turns true. Bit 0x8 re-reads all four flags, none is true,
                // so no error is shown.
                updateRegistration(3, viewModelShouldCheckError);
                if(viewModelShouldCheckError != null) {
                    // read viewModel.shouldCheckError.get()
                    viewModelShouldCheckErrorGet = viewModelShouldCheckError.get();
                }
        }
        // errorClassifiedNumberString
        java.lang.String errorClassifiedNumberString = null;
        // errorClassifiedNumberColor
        int errorClassifiedNumberColor = 0;
        // The classified-number error shows only when both flags are true. For example, isError
        // true with shouldCheckError false gives a null message and text_hint. Both true give the
        // shared error message on numberLayout and text_red on numberText.
        if ((dirtyFlags & 0xc408L) != 0) {
            // read viewModel.isErrorClassifiedNumber.get() && viewModel.shouldCheckError.get()
            boolean showClassifiedNumberError = ((viewModelIsErrorClassifiedNumberGet) ? (viewModelShouldCheckErrorGet) : (false));
            if((dirtyFlags & 0xc408L) != 0) {
                if(showClassifiedNumberError) {
                        dirtyFlags |= 0x8000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x40000000L;
                }
            }
            errorClassifiedNumberString = ((showClassifiedNumberError) ? (this.numberLayout.getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_error_message)) : (null));
            errorClassifiedNumberColor = getColorFromResource(this.numberText, ((showClassifiedNumberError) ? (com.sysazo.local.navitimedrive.R.color.text_red) : (com.sysazo.local.navitimedrive.R.color.text_hint)));
        }
        // errorTargetNumberColor
        int errorTargetNumberColor = 0;
        // errorTargetNumberString
        java.lang.String errorTargetNumberString = null;
        // The same rule for the target number, shown on kanaLayout and colored on kanaText.
        if ((dirtyFlags & 0xc808L) != 0) {
            // read viewModel.isErrorTargetNumber.get() && viewModel.shouldCheckError.get()
            boolean showTargetNumberError = ((viewModelIsErrorTargetNumberGet) ? (viewModelShouldCheckErrorGet) : (false));
            if((dirtyFlags & 0xc808L) != 0) {
                if(showTargetNumberError) {
                        dirtyFlags |= 0x80000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x10000000L;
                }
            }
            errorTargetNumberColor = getColorFromResource(this.kanaText, ((showTargetNumberError) ? (com.sysazo.local.navitimedrive.R.color.text_red) : (com.sysazo.local.navitimedrive.R.color.text_hint)));
            errorTargetNumberString = ((showTargetNumberError) ? (this.kanaLayout.getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_error_message)) : (null));
        }
        // errorAreaNameString
        java.lang.String errorAreaNameString = null;
        // errorAreaNameColor
        int errorAreaNameColor = 0;
        // The same rule for the area name, shown on areaLayout and colored on areaText. The text
        // field that feeds this flag is areaNameInput.
        if ((dirtyFlags & 0xc00cL) != 0) {
            // read viewModel.isErrorAreaName.get() && viewModel.shouldCheckError.get()
            boolean showAreaNameError = ((viewModelIsErrorAreaNameGet) ? (viewModelShouldCheckErrorGet) : (false));
            if((dirtyFlags & 0xc00cL) != 0) {
                if(showAreaNameError) {
                        dirtyFlags |= 0x20000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x400000000L;
                }
            }
            errorAreaNameString = ((showAreaNameError) ? (this.areaLayout.getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_error_message)) : (null));
            errorAreaNameColor = getColorFromResource(this.areaText, ((showAreaNameError) ? (com.sysazo.local.navitimedrive.R.color.text_red) : (com.sysazo.local.navitimedrive.R.color.text_hint)));
        }
        // errorUseTypeColor
        int errorUseTypeColor = 0;
        // errorUseTypeString
        java.lang.String errorUseTypeString = null;
        // The same rule for the use type, shown on hiraganaLayout and colored on hintText.
        if ((dirtyFlags & 0xe008L) != 0) {
            // read viewModel.isErrorUseType.get() && viewModel.shouldCheckError.get()
            boolean showUseTypeError = ((viewModelIsErrorUseTypeGet) ? (viewModelShouldCheckErrorGet) : (false));
            if((dirtyFlags & 0xe008L) != 0) {
                if(showUseTypeError) {
                        dirtyFlags |= 0x2000000L | 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L | 0x10000000000L;
                }
            }
            errorUseTypeColor = getColorFromResource(this.hintText, ((showUseTypeError) ? (com.sysazo.local.navitimedrive.R.color.text_red) : (com.sysazo.local.navitimedrive.R.color.text_hint)));
            errorUseTypeString = ((showUseTypeError) ? (this.hiraganaLayout.getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_confirm_number_plate_error_message)) : (null));
        }
        // Writes use the same masks as their reads, so each view is touched only when one of its
        // inputs changed or on a full rebind.
        if ((dirtyFlags & 0xc00cL) != 0) {

            TextInputLayoutExtKt.showError(this.areaLayout, errorAreaNameString);
            this.areaText.setTextColor(errorAreaNameColor);
        }
        if ((dirtyFlags & 0xc408L) != 0) {

            TextInputLayoutExtKt.showError(this.numberLayout, errorClassifiedNumberString);
            this.numberText.setTextColor(errorClassifiedNumberColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The text written here goes back into the field that the watcher fills, which makes a
            // two-way loop between useTypeInput and viewModel.useType.
            TextViewBindingAdapter.setText(this.useTypeInput, viewModelUseTypeGet);
        }
        // The watchers and the click listener are attached only on a full rebind, that is once
        // after invalidateAll. The three null arguments leave the before, on and after text hooks
        // unset, so only the inverse listener is installed.
        if ((dirtyFlags & 0x8000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.useTypeInput, null, null, null, useTypeinputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.targetNumberInput, null, null, null, targetNumberinputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.areaNameInput, null, null, null, areaNameinputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.classifiedNumberInput, null, null, null, classifiedNumberinputAttrChanged);
            this.confirmButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The view model doubles as the loading layout's retry callback and as the toolbar's
            // view model. Both change only with a new view model or a full rebind.
            this.loadingLayout.setRetryCallback(viewModel);
            this.toolbar.setTitle(viewModelToolbarTitleString);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Status and error type are pushed separately, so a status change does not resend the
            // error type.
            this.loadingLayout.setStatus(viewModelSearchStatusGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.loadingLayout.setErrorType(viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.targetNumberInput, viewModelTargetNumberGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.areaNameInput, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.classifiedNumberInput, viewModelClassifiedNumberGet);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            // classText takes the SyviNex main color, which is 0 when no colors could be read.
            this.classText.setTextColor(syviNexColorsCommonMainColorGet);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // confirmButton's background follows the SyviNex main button drawable, which may be
            // null.
            this.confirmButton.setBackground(syviNexColorsCommonMainButtonGet);
        }
        if ((dirtyFlags & 0xc808L) != 0) {

            TextInputLayoutExtKt.showError(this.kanaLayout, errorTargetNumberString);
            this.kanaText.setTextColor(errorTargetNumberColor);
        }
        if ((dirtyFlags & 0xe008L) != 0) {

            TextInputLayoutExtKt.showError(this.hiraganaLayout, errorUseTypeString);
            this.hintText.setTextColor(errorUseTypeColor);
        }
        // Included bindings run their own pending work after receiving the values set above.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled. Any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((NumberPlateConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
