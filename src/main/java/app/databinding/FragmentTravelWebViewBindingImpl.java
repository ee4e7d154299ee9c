/*
 * Binds the travel web view layout: the included toolbar receives the model, and the container
 * frame shows only when the model reports a non-member in portrait. Changes to the member and
 * portrait observables or to the model set bits in dirtyFlags. executeBindings consumes them under
 * the lock and reads isPortrait only for non-members. Lifecycle owner, invalidation and each
 * binding pass are forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.travel.layout.TravelWebViewLayout;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;

public final class FragmentTravelWebViewBindingImpl extends FragmentTravelWebViewBinding {
    /**
     * Four mapped views: the toolbar include sits under view 0 at slot 2, and the web view layout,
     * found by id, lands at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includeFlag = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits are 0x1 toolbar, 0x2 portrait, 0x4 member, 0x8 model and 0x10 set by invalidateAll.
     * 0x20 and 0x40 exist only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        includeFlag.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.travel_web_view_layout, 3);
    }

    public FragmentTravelWebViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includeFlag, viewsWithIds));
    }

    private FragmentTravelWebViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ToolbarBinding) bindings[2], (FrameLayout) bindings[1], (TravelWebViewLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.container.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 2 is registered to isMember and slot 1 to isPortrait in executeBindings, and slot 0
        // is the included toolbar.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(final TravelWebViewViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TravelWebViewViewModel model = this.model;
        // 0x1e is any of portrait, member, model or full refresh, and each of these can change
        // whether the container shows.
        final long memberFlags = dirtyFlags & 0x1eL;
        ObservableBoolean isPortrait = null;
        boolean visible = false;
        boolean notMember;
        if (memberFlags != 0L) {
            ObservableBoolean isMember;
            if (model != null) {
                isMember = model.isMember();
            } else {
                isMember = null;
            }
            this.updateRegistration(2, isMember);
            // A null model or a null isMember counts as not a member.
            notMember = !(isMember != null ? isMember.get() : false);
            if (memberFlags != 0L) {
                // 0x40 marks that portrait must be read and 0x20 that it need not; neither bit is
                // written back to the field.
                if (notMember) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            notMember = false;
        }
        boolean portrait;
        // isPortrait is read only for non-members, and for members portrait stays false.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (model != null) {
                isPortrait = model.isPortrait();
            }
            this.updateRegistration(1, isPortrait);
            if (isPortrait != null) {
                portrait = isPortrait.get();
            } else {
                portrait = false;
            }
        } else {
            portrait = false;
        }
        final long visibilityFlags = dirtyFlags & 0x1eL;
        // Example: after invalidateAll with no model the flags are 0x10, isMember is null so
        // notMember is true and 0x40 is set, isPortrait is null so portrait is false, and visible
        // ends false, hiding the container.
        if (visibilityFlags != 0L && notMember) {
            visible = portrait;
        }
        // 0x18 means a new model or a full refresh, and the model is passed to the toolbar even
        // when null.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbar.setToolbarViewModel(model);
        }
        if (visibilityFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.container, visible);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which falls within both 0x1e and 0x18, so the next pass refreshes the
            // container and the toolbar model.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((TravelWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
