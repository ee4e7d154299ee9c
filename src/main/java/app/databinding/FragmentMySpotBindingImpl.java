/*
 * Binds the spot list screen to its view model. The adapter goes to the RecyclerView, and the
 * search status and error type go to an included loading layout. The status also decides whether
 * the list or a LinearLayout panel is visible, and a button's click is forwarded to the view
 * model's sync action. ObservableField changes and setViewModel set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, re-reads only the affected fields and applies the
 * results. Bits: 0x1 search status, 0x2 error type, 0x4 view model, 0x8 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel;

public final class FragmentMySpotBindingImpl extends FragmentMySpotBinding implements ClickListener.ClickHandler {

    /**
     * Five slots: the root at 0, the RecyclerView at 1, the panel at 2, the button at 3, and the
     * included common loading layout at 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading_layout"},
            new int[] {4},
            new int[] {R.layout.common_loading_layout});
    }
    // views
    @Nullable
    public final CommonLoadingLayoutBinding mboundView4;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final Button mboundView3;
    // click callbacks
    @NonNull
    public final ClickListener mCallback1;
    /**
     * Pending-change bits, touched only under synchronized(this); the -1 start is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentMySpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentMySpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (CommonLoadingLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.spotList.setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The first full pass sets 0x8, which is what attaches the click listener to the button.
        invalidateAll();
    }

    /**
     * 0x8 lies in every mask of executeBindings, so a full pass re-reads the adapter, status and
     * error type and attaches the click listener; the included loading binding is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or the included loading binding has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in the 0xc, 0xd and 0xe masks, so the next pass re-reads the adapter, status
     * and error type from the new view model. The click listener is not reattached, since it reads
     * the view model at click time.
     */
    @Override
    public void setViewModel(@Nullable LanraZoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // property id of the view model
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 match the updateRegistration slots for the status and error-type fields;
     * returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0, which marks the status dirty; any other id is
     * ignored.
     */
    private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then clearing under the lock lets changes made during this pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SearchStatus> viewModelSearchStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonErrorFalseCommonLoadingTrue = false;
        SearchStatus viewModelSearchStatusGet = null;
        LanraZoAdapter viewModelAdapter = null;
        LanraZoViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonError = false;
        ObservableField<SearchErrorType> viewModelErrorType = null;
        SearchErrorType viewModelErrorTypeGet = null;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xcL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.searchStatus
                        viewModelSearchStatus = viewModel.getSearchStatus();
                    }
                    // Re-registering moves the observer to the current view model's field, or
                    // clears it when there is no view model.
                    updateRegistration(0, viewModelSearchStatus);


                    if (viewModelSearchStatus != null) {
                        // read viewModel.searchStatus.get()
                        viewModelSearchStatusGet = viewModelSearchStatus.get();
                    }


                    // the list shows unless the search failed, the error view only when it failed
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonError = viewModelSearchStatusGet != SearchStatus.Failed;
                    // The two flags are always opposite. With no view model the status stays null,
                    // so the list flag is true and the panel flag false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonErrorFalseCommonLoadingTrue = viewModelSearchStatusGet == SearchStatus.Failed;
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.getErrorType();
                    }
                    updateRegistration(1, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
        }
        // Each apply step tests the same mask as its read, so values from skipped reads are never
        // applied.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setStatus(viewModelSearchStatusGet);
            ViewExtensionsKt.setVisibleIf(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonErrorFalseCommonLoadingTrue);
            ViewExtensionsKt.setVisibleIf(this.spotList, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusCommonError);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setErrorType(viewModelErrorTypeGet);
        }
        // The view model also serves as the loading layout's retry callback; both it and the
        // adapter change only on view model replacement or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setRetryCallback(viewModel);
            this.spotList.setAdapter(viewModelAdapter);
        }
        // Attached only on full invalidation; the listener needs no update when the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // The included loading binding applies the values just passed and its own pending changes.
        executeBindingsOn(mboundView4);
    }

    /**
     * Reads the view model current at click time and calls onClickSync; with no view model the
     * click does nothing. The source id and view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSync();
        }
    }

    /**
     * Forwards the owner so the included loading binding observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

	// The only callback is the sync button's.
	@Override
	public void onClick(int sourceId, android.view.View callbackArg_0) {
		_internalCallbackOnClick(sourceId, callbackArg_0);
	}

    /**
     * Accepts only the viewModel id; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LanraZoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
