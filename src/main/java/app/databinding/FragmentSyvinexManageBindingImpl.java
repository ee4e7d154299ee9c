/*
 * Keeps the manage screen's views in step with a SyviNexManageViewModel and a color read from the
 * root view. Each observable the view model exposes is registered under its own id, and when one
 * changes, onFieldChange sets a matching bit in mDirtyFlags; setViewModel and invalidateAll set
 * bits 64 and 128. requestRebind then leads to executeBindings, which snapshots and clears the
 * bits, reads only the values whose bits are set and updates the matching views. It then passes
 * values on to the two included bindings before running them. mDirtyFlags is the shared state and
 * is read and written under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel;

public final class FragmentSyvinexManageBindingImpl
extends FragmentSyvinexManageBinding {
    /**
     * Tells mapBindings that the root, slot 0, holds two included layouts whose bindings go into
     * slots 5 and 6 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-update bits: 1 progress, 4 updating, 8 loading state, 16 error type, 32 main color,
     * 64 new view model, 128 full rebind. Starts as all ones until the constructor's invalidateAll
     * replaces it with 128.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout loadingContent;
    public final ProgressBar loadingProgressBar;
    public final TextView loadingProgressText;
    /**
     * Binding of the included common_loading_layout, slot 6; it receives the status, the error
     * type and the retry callback.
     */
    public final SearchStatusBinding2 toolbarBinding2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Seven slots in all: 0 the root, 1 the list, 2 to 4 the loading row views, 5 and 6 the
        // included layouts.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{5, 6}, new int[]{R.layout.toolbar, R.layout.common_loading_layout});
    }

    public FragmentSyvinexManageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and returns the views and included bindings indexed
        // by the slots set up in sIncludes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, null));
    }

    private FragmentSyvinexManageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (RecyclerView)objectArray[1], (ToolbarBinding)objectArray[5]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.recyclerView.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.toolbarBinding2 = (SearchStatusBinding2)objectArray[6];
        if (this.toolbarBinding2 != null) {
            setContainedBinding(this.toolbarBinding2);
        }
        this.loadingContent = (LinearLayout)objectArray[2];
        this.loadingContent.setTag(null);
        this.loadingProgressBar = (ProgressBar)objectArray[3];
        this.loadingProgressBar.setTag(null);
        this.loadingProgressText = (TextView)objectArray[4];
        this.loadingProgressText.setTag(null);
        // Attaching the included bindings as children ties them to this binding, which also runs
        // them at the end of executeBindings.
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SyviNexManageViewModel syviNexManageViewModel = this.viewModel;
        // 0xa0 is bits 128 and 32, without 64. The color comes from the root view through
        // SyviNexHelper, not from the view model, so replacing the view model does not re-read it.
        long colorDirty = 0xa0L & dirtyFlags;
        int progress = 0;
        int mainColorValue;
        if (colorDirty != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            this.updateRegistration(5, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        String progressText;
        boolean updating;
        SearchStatus loadingStatus;
        boolean loaded;
        SearchErrorType errorType;
        // 0xdd is bits 128, 64, 16, 8, 4 and 1, every bit that needs a view model value. With only
        // bit 32 set this block is skipped and the defaults below are used, but no view that reads
        // them is touched, because each update further down checks its own mask.
        if ((0xddL & dirtyFlags) != 0L) {
            // 0xc1 is bits 128, 64 and 1: a full rebind, a new view model or a progress change.
            if ((0xc1L & dirtyFlags) != 0L) {
                ObservableInt progressObservable;
                if (syviNexManageViewModel != null) {
                    progressObservable = syviNexManageViewModel.getProgress();
                } else {
                    progressObservable = null;
                }
                // Registering under id 0 makes later progress changes arrive in onFieldChange as
                // localFieldId 0; with no view model the observable is null.
                this.updateRegistration(0, progressObservable);
                if (progressObservable != null) {
                    progress = progressObservable.get();
                }
                // With no view model progress stays 0, so the text is built from "0" and "%"; a
                // progress of 42 passes "42" and "%".
                progressText = TextFormatter.format(String.valueOf(progress), "%");
            } else {
                progressText = null;
                progress = 0;
            }
            // 0xc4: a full rebind, a new view model, or a change to id 2, the updating flag.
            if ((0xc4L & dirtyFlags) != 0L) {
                ObservableBoolean updatingObservable;
                if (syviNexManageViewModel != null) {
                    updatingObservable = syviNexManageViewModel.isUpdating();
                } else {
                    updatingObservable = null;
                }
                this.updateRegistration(2, updatingObservable);
                if (updatingObservable != null) {
                    updating = updatingObservable.get();
                } else {
                    updating = false;
                }
            } else {
                updating = false;
            }
            // 0xc8: a full rebind, a new view model, or a change to id 3, the loading state.
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<SearchStatus> loadingState;
                if (syviNexManageViewModel != null) {
                    loadingState = syviNexManageViewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                this.updateRegistration(3, loadingState);
                if (loadingState != null) {
                    loadingStatus = loadingState.get();
                } else {
                    loadingStatus = null;
                }
                // Only Success counts as loaded; a null status, from a missing view model or
                // observable, counts as not loaded.
                if (loadingStatus == SearchStatus.Success) {
                    loaded = true;
                } else {
                    loaded = false;
                }
            } else {
                loadingStatus = null;
                loaded = false;
            }
            // 0xd0: a full rebind, a new view model, or a change to id 4, the error type.
            if ((0xd0L & dirtyFlags) != 0L) {
                ObservableField<SearchErrorType> errorTypeObservable;
                if (syviNexManageViewModel != null) {
                    errorTypeObservable = syviNexManageViewModel.getErrorType();
                } else {
                    errorTypeObservable = null;
                }
                this.updateRegistration(4, errorTypeObservable);
                if (errorTypeObservable != null) {
                    errorType = errorTypeObservable.get();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
            }
        } else {
            loaded = false;
            updating = false;
            progress = 0;
            loadingStatus = null;
            errorType = null;
            progressText = null;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The list shows only once loading has succeeded, and the loading layout gets the same
            // status to show its own state.
            ViewExtensionsKt.setVisibleIf(this.recyclerView, loaded);
            this.toolbarBinding2.setStatus(loadingStatus);
        }
        // 0xc0 covers only a full rebind or a new view model, so the view model reaches both
        // included bindings once per replacement, not on each field change.
        if ((0xc0L & dirtyFlags) != 0L) {
            this.toolbarBinding2.setRetryCallback(syviNexManageViewModel);
            this.toolbarBinding.setToolbarViewModel(syviNexManageViewModel);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            this.toolbarBinding2.setErrorType(errorType);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.loadingContent, updating);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            this.loadingProgressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.loadingProgressText, progressText);
        }
        if (colorDirty != 0L) {
            // The tint follows the main color; it is 0 when any link of the color chain is null.
            ProgressBarBindings.setIndeterminateTint(this.loadingProgressBar, mainColorValue);
        }
        // The title depends on bit 128 alone, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.syvinex_manage_toolbar_title, this.toolbarBinding);
        }
        // Included bindings run after their variables were set above, so they bind the values of
        // this pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.toolbarBinding2);
    }

    /**
     * Pending while this binding or either included binding still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a change from a registered observable to its dirty bit. Only fieldId 0, the whole-value
     * change that ObservableInt and ObservableField send when set, is handled; any other id
     * returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 32;
                    return true;
                }
            }
            case 4: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 16;
                    return true;
                }
            }
            case 3: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 8;
                    return true;
                }
            }
            case 2: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 4;
                    return true;
                }
            }
            case 1: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
            // Id 0 falls out of the switch into the code below, which sets bit 1 for progress.
            case 0: 
        }
        if (fieldId != 0) return false;
        object = this;
        synchronized (object) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Passes the owner on so that the included bindings observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model, then sets bit 64 so that every view-model-driven block reruns. It also
     * notifies property id 327 to this binding's observers and schedules a rebind.
     */
    @Override
    public final void setViewModel(SyviNexManageViewModel syviNexManageViewModel) {
        this.viewModel = syviNexManageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    /**
     * Assigns rather than ORs: bit 128 is part of every mask in executeBindings, so any earlier
     * bits are covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.toolbarBinding.invalidateAll();
        this.toolbarBinding2.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true only for the viewModel variable id; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SyviNexManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
