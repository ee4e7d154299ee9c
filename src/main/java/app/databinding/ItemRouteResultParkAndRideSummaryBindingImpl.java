/*
 * Binds the park-and-ride summary row in one layout variant. setViewModel, setExpanded and changes
 * to the model's isSelected LiveData set dirty bits and request a rebind. executeBindings then
 * shows or hides rootLayout from mExpanded and colours it from isSelected. Two click listeners
 * share onClick and are told apart by source id: a tap on the summary view calls onClickConfirm,
 * and a tap on the root layout calls onClickList, each only when a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;
import app.adapters.ViewExtensionsKt;

public final class ItemRouteResultParkAndRideSummaryBindingImpl extends ItemRouteResultParkAndRideSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 4 are views found by id; slot 0 is the root layout and slot 1 is the tagged
     * summary view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_type, 2);
        sViewsWithIds.put(com.peldato.speech.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, and the root-level setters in executeBindings
     * act on this field.
     */
    public final ConstraintLayout rootLayout;
    /**
     * onClickListener1 carries source id 2, which onClick maps to onClickConfirm; onClickListener2
     * carries id 1, which maps to onClickList.
     */
    public final ClickListener onClickListener1;
    public final ClickListener onClickListener2;

    public ItemRouteResultParkAndRideSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRouteResultParkAndRideSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], null);
        this.summaryView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.onClickListener1 = new ClickListener(this, 2);
        this.onClickListener2 = new ClickListener(this, 1);
        // Runs last, after both listeners exist, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isSelected LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(LiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteResultParkAndRideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is in mask 0xd, so a new model re-reads isSelected and recomputes the colour.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        // Bit 0x2 only reaches the visibility branch (mask 0xa).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read at click time; with no model set, neither case does anything.
        switch(sourceId) {
            case 2: {
                RouteResultParkAndRideViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickConfirm();
                }
                break;
            }
            case 1: {
                RouteResultParkAndRideViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickList();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock; a change that arrives during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        RouteResultParkAndRideViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelIsSelected = null;
        boolean viewModelIsSelectedGetValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = false;
        int rootLayoutAndroidColorContentsBackgroundRootLayoutAndroidColorContentsBackgroundGray = 0;
        Boolean viewModelIsSelectedGetValue = null;

        // Mask 0xd is isSelected (0x1), viewModel (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isSelected()
                viewModelIsSelected = viewModel.isSelected();
            }
            // A null LiveData drops any earlier registration, so a replaced model's LiveData stops
            // triggering rebinds.
            updateLiveDataRegistration(0, viewModelIsSelected);

            if (viewModelIsSelected != null) {
                // read viewModel.isSelected().getValue()
                viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
            }

            // read ViewDataBinding.safeUnbox(viewModel.isSelected().getValue())
            viewModelIsSelectedGetValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectedGetValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Selected gives contents_background; false, or a null value that safeUnbox turns into
            // false, gives contents_background_gray.
            if(viewModelIsSelectedGetValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) {
                // read R.color.contents_background
                rootLayoutAndroidColorContentsBackgroundRootLayoutAndroidColorContentsBackgroundGray = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.contents_background);
            }
            else {
                // read R.color.contents_background_gray
                rootLayoutAndroidColorContentsBackgroundRootLayoutAndroidColorContentsBackgroundGray = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.contents_background_gray);
            }
        }
        // Both listeners are attached only when a full invalidate is pending, which includes the
        // first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.summaryView.setOnClickListener(this.onClickListener1);
            this.rootLayout.setOnClickListener(this.onClickListener2);
        }
        // Mask 0xa is expanded (0x2) plus full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, expanded);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setBackgroundColor(this.rootLayout, rootLayoutAndroidColorContentsBackgroundRootLayoutAndroidColorContentsBackgroundGray);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no child bindings here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting exactly 0x8 turns on every branch in executeBindings, since each mask
            // includes that bit.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x8. Bits: 0x1
     * isSelected, 0x2 expanded, 0x4 viewModel, 0x8 full invalidate.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids. A null or non-Boolean value for expanded throws at the
        // boolean cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultParkAndRideViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
