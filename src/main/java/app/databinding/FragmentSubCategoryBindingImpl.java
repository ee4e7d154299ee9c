/*
 * Binds a SubCategoryViewModel to a layout with a title text, a list, an included toolbar and an
 * included loading layout. Setters and observable-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers listeners on the observables it read, and
 * pushes the results into the views and the two included bindings. The title color comes from the
 * root view's SyviNex colors, not from the view model. Included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryAdapter;
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryViewModel;

public final class FragmentSubCategoryBindingImpl extends FragmentSubCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under binding index 0 the toolbar and common_loading_layout layouts are included, and
        // their bindings are stored at indices 3 and 4 of the array that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{3, 4}, new int[]{R.layout.toolbar, R.layout.common_loading_layout});
    }

    /**
     * Binding of the included loading layout, which receives the retry callback, the search status
     * and the error type from executeBindings.
     */
    public final CommonLoadingLayoutBinding mboundView4;

    public FragmentSubCategoryBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root's view tree and returns five entries: 0 the root
        // ConstraintLayout, 1 the title TextView, 2 the RecyclerView, 3 the toolbar binding and 4
        // the loading-layout binding.
        this(component, root, mapBindings(component, root, 5, sIncludes, null));
    }

    private FragmentSubCategoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ToolbarBinding) bindings[3]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the views' plain tags stay
        // free; the root is then tagged with this binding under R.id.dataBinding so the binding
        // can be found from the view.
        rootLayout.setTag(null);
        this.mboundView4 = (CommonLoadingLayoutBinding) bindings[4];
        // Makes the loading-layout binding a contained binding, so its rebind requests go through
        // this binding; the toolbar binding is registered the same way below.
        setContainedBinding(this.mboundView4);
        this.titleView.setTag(null);
        this.subCategoryList.setTag(null);
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones field initializer of mDirtyFlags with just the initial-binding bit
        // and schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 marks the initial binding. Every mask tested in executeBindings contains
            // it, so one pass rebinds all views; plain assignment drops other pending bits because
            // the full pass covers them.
            mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so they also redo their full binding when
        // executed at the end of executeBindings.
        toolbarBinding.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding does; the
        // lock only guards the read of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings so they use the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under slot localFieldId: 0 toolbar
        // binding, 1 toolbar title, 2 main color, 3 search status, 4 error type. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelToolBarTitle((ObservableInt) object, fieldId);
            case 2:
                return onChangeColorsCommonMainColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 4:
                return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and returns true so a rebind is
        // requested; the handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolBarTitle(ObservableInt ViewModelToolBarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsCommonMainColor(ObservableInt ColorsCommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SubCategoryViewModel ViewModel) {
        // Stores the model without registering on it, because its observable members are
        // registered inside executeBindings; bit 0x20 makes the next pass re-read every view-model
        // value and reattach the adapter, title and callbacks.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property id 327, then schedules a rebind instead of binding right away.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the dirty bits in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with a single view model.
        SubCategoryViewModel viewModel = this.viewModel;
        // When a branch is skipped or a source is null, ints stay 0 and references stay null;
        // views are only written when their bits are set.
        int colorsCommonMainColorGet = 0;
        SyviNexResource.Colors colors = null;
        SyviNexResource.Colors.Common colorsCommon = null;
        ObservableInt colorsCommonMainColor = null;
        int viewModelToolBarTitleGet = 0;
        ObservableInt viewModelToolBarTitle = null;
        String viewModelToolBarTitleString = null;
        SubCategoryAdapter viewModelAdapter = null;
        String viewModelParentCategoryName = null;
        ObservableField<SearchStatus> viewModelSearchStatus = null;
        SearchStatus viewModelSearchStatusGet = null;
        ObservableField<SearchErrorType> viewModelErrorType = null;
        SearchErrorType viewModelErrorTypeGet = null;

        // Colors come from the root view through SyviNexHelper, not from the view model, so they
        // are re-read only for the initial binding (0x40) or a main color change (0x4); setting a
        // new view model does not refresh them.
        if ((dirtyFlags & 0x44L) != 0) {
            // read the dress-up colors of the root view
            colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                // read colors.common
                colorsCommon = colors.getCommon();
            }
            if (colorsCommon != null) {
                // read colors.common.mainColor
                colorsCommonMainColor = colorsCommon.getMainColor();
            }

            // Registers slot 2 on the observable just read; a null value removes the previous
            // registration, so an old color source stops triggering rebinds.
            updateRegistration(2, colorsCommonMainColor);

            if (colorsCommonMainColor != null) {
                // read colors.common.mainColor.get()
                colorsCommonMainColorGet = colorsCommonMainColor.get();
            }
        }
        // 0x7a combines the initial, view model, error type, search status and toolbar title bits,
        // and the inner tests pick which members to read. Example: a search status change alone
        // gives 0x8, which passes only the 0x68 test, so only the loading layout's status is
        // updated.
        if ((dirtyFlags & 0x7aL) != 0) {

            // Adapter and parent category name are plain getters without an observable, so they
            // refresh only on the initial binding or a new view model.
            if (((dirtyFlags & 0x60L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.parentCategoryName
                    viewModelParentCategoryName = viewModel.getParentCategoryName();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.toolBarTitle
                    viewModelToolBarTitle = viewModel.getToolBarTitle();
                }

                // Registers slot 1 on the title observable even when it is null, which detaches
                // the listener from a previous view model's title.
                updateRegistration(1, viewModelToolBarTitle);

                // The int read here is used as a string resource id for Context.getString, and the
                // resulting text goes to the toolbar's setTitle.
                if (viewModelToolBarTitle != null) {
                    // read viewModel.toolBarTitle.get()
                    viewModelToolBarTitleGet = viewModelToolBarTitle.get();
                }

                // read getString(viewModel.toolBarTitle.get())
                viewModelToolBarTitleString = getRoot().getContext().getString(viewModelToolBarTitleGet);
            }
            // Search status uses slot 3 and the error type below uses slot 4; each is registered
            // and read the same way as the title.
            if (((dirtyFlags & 0x68L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.searchStatus
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }

                updateRegistration(3, viewModelSearchStatus);

                if (viewModelSearchStatus != null) {
                    // read viewModel.searchStatus.get()
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }

                updateRegistration(4, viewModelErrorType);

                if (viewModelErrorType != null) {
                    // read viewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model itself serves as the loading layout's retry callback and as the
            // toolbar's view model; these, the title text and the adapter change only with bit
            // 0x20 or 0x40.
            this.mboundView4.setRetryCallback(viewModel);
            TextViewBindingAdapter.setText(this.titleView, viewModelParentCategoryName);
            this.subCategoryList.setAdapter(viewModelAdapter);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView4.setErrorType(viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView4.setStatus(viewModelSearchStatusGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // With no colors available the value stays 0, and that 0 is set as the title's text
            // color.
            this.titleView.setTextColor(colorsCommonMainColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.toolbarBinding.setTitle(viewModelToolBarTitleString);
        }
        // Included bindings run last, after the values above have been pushed into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView4);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel.toolBarTitle
        flag 2 (0x4L): colors.common.mainColor
        flag 3 (0x8L): viewModel.searchStatus
        flag 4 (0x10L): viewModel.errorType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for the viewModel variable id, which is cast and passed to setViewModel;
     * any other id is ignored and reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SubCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
