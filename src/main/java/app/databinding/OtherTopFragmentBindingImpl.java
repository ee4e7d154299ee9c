/*
 * Binds an OtherTopViewModel to the other-top fragment. The view model's adapter goes into the
 * recycler view, the view model is handed to the included toolbar binding, and the frame container
 * is visible only when the member flag is false and the portrait flag is true. Changes only OR
 * bits into dirtyFlags (1 header, 2 portrait flag, 4 member flag, 8 new view model, 16 full
 * refresh) and request a rebind. executeBindings takes those bits under the lock and, as its last
 * step, runs the toolbar binding's pending work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.other.OtherTopViewModel;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;

public final class OtherTopFragmentBindingImpl extends OtherTopFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags = -1;

    static {
        // Room for four bindings; the root (index 0) includes the toolbar layout, whose binding is
        // stored at index 3 and becomes headerBinding.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    }

    public OtherTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private OtherTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the tagged recycler view and frame container, and slot 0 holds the
        // root container.
        super(bindingComponent, root, (RecyclerView) bindings[1], (FrameLayout) bindings[2], (ToolbarBinding) bindings[3]);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        ToolbarBinding toolbarBinding = this.headerBinding;
        if (toolbarBinding != null) {
            // Makes the toolbar binding a child of this one.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeHeaderBinding((ToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelIsPortrait((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeHeaderBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 matches none of the masks in executeBindings, so setting it updates no
                // view of this layout directly.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPortrait(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMember(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, which is a separate binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(OtherTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtherTopViewModel viewModel = this.viewModel;
        // 30 covers bits 2, 4, 8 and 16: everything that can change the adapter, member flag or
        // portrait flag.
        long dirtyFlagsOrSet5 = dirtyFlags & 30;
        OtherTopAdapter viewModelAdapter;
        boolean notMember;
        if (dirtyFlagsOrSet5 != 0) {
            // The adapter depends only on the view model, so it is read only when bit 8 or 16 is
            // set.
            if ((dirtyFlags & 24) == 0 || viewModel == null) {
                viewModelAdapter = null;
            } else {
                viewModelAdapter = viewModel.getAdapter();
            }
            ObservableBoolean isMember = null;
            if (viewModel != null) {
                isMember = viewModel.isMember();
            }
            updateRegistration(2, isMember);
            // A missing view model or member flag counts as false, which makes notMember true.
            boolean isMemberGet = isMember != null ? isMember.get() : false;
            notMember = !isMemberGet;
            // Bit 64 (not a member) or 32 (a member) is added to the local copy only, steering the
            // portrait read below.
            if (dirtyFlagsOrSet5 != 0) {
                if (notMember) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            viewModelAdapter = null;
            notMember = false;
        }
        boolean isPortraitGet;
        // The portrait flag is read and registered only for non-members; for a member it is
        // neither read nor re-registered.
        if ((dirtyFlags & 64) != 0) {
            ObservableBoolean isPortrait = null;
            if (viewModel != null) {
                isPortrait = viewModel.isPortrait();
            }
            updateRegistration(1, isPortrait);
            if (isPortrait != null) {
                isPortraitGet = isPortrait.get();
            } else {
                isPortraitGet = false;
            }
        } else {
            isPortraitGet = false;
        }
        long dirtyFlagsOrSet6 = dirtyFlags & 30;
        // Worked case: after setViewModel the bits are 8. With isMember false, 64 is set,
        // isPortrait true is read, and the container is shown. With isMember true, 32 is set
        // instead and the container is hidden.
        if (dirtyFlagsOrSet6 == 0 || !notMember) {
            isPortraitGet = false;
        }
        // Bits 8 and 16 only: a new view model or a full refresh resets the adapter and hands the
        // view model to the toolbar.
        if ((24 & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.headerBinding.setToolbarViewModel(viewModel);
        }
        if (dirtyFlagsOrSet6 != 0) {
            ViewExtensionsKt.setVisibleIf(this.container, isPortraitGet);
        }
        // Bit 16 comes only from invalidateAll, so setTextFromResource runs only on a full
        // refresh.
        if ((16 & dirtyFlags) != 0) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.other_top_title, this.headerBinding);
        }
        // Runs after the steps above so the toolbar binding sees the view model just set on it.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, because executeBindings runs it too.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // A full refresh is carried into the toolbar binding as well.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((OtherTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
