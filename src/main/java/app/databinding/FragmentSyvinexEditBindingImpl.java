/*
 * Binds the edit screen's views to a SyviNexEditViewModel and to theme colors read from the root
 * view. Setters and observable-field callbacks OR bits into dirtyFlags under a lock and request a
 * rebind, and executeBindings later takes those bits and updates only the views whose masks they
 * hit. The included toolbar binding is kept in step, with lifecycle owner, invalidation, pending
 * checks and execution all forwarded to it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.syvinex.edit.SyviNexEditViewModel;

public final class FragmentSyvinexEditBindingImpl extends FragmentSyvinexEditBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray ID_MAP;
    /**
     * Bits are 1 for the toolbar, 2 for the main button field, 4 for the edit-enable field, 8 for
     * the view model and 16 for a full rebind; the constructor's invalidateAll replaces the
     * starting value with 16.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public FragmentSyvinexEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the action button, 2 the included
        // toolbar binding and 3 the list found through ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, ID_MAP));
    }

    // Receives the views that were mapped from the inflated layout.
    private FragmentSyvinexEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (RecyclerView) bindings[3], (ToolbarBinding) bindings[2]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        root.setTag(BindingTags.dataBinding, this);
        // onClick ignores the source id 1 given here, since the action button is the only view
        // using this listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // observable changed; only then is a bit set and true returned.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // No mask in executeBindings contains bit 1, so it only keeps
                        // hasPendingBindings true until the next pass clears it.
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableField mainButton = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ObservableBoolean editEnable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SyviNexEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(327);
        // Bit 8 makes the next pass re-read the edit-enable field and pass the view model to the
        // toolbar, but it leaves the colors alone.
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel = false;
        SyviNexEditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            viewModel.onClickDelete();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SyviNexEditViewModel viewModel = this.viewModel;
        Drawable mainButtonBackground = null;
        ObservableBoolean editEnable = null;
        boolean editEnabled = false;
        // 18 is bits 2 and 16, so colors are re-read only on a full rebind or when the main button
        // field fires.
        long colorsFlags = dirtyFlags & 18L;
        if (colorsFlags != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }

            ObservableField mainButton = null;
            if (common != null) {
                mainButton = common.getMainButton();
            }

            this.updateRegistration(1, mainButton);
            if (mainButton != null) {
                mainButtonBackground = (Drawable) mainButton.get();
            }
        }

        // 28 is bits 4, 8 and 16. For example, after setViewModel alone the flags are 8, so 8 & 28
        // runs this block while 8 & 18 = 0 skips the colors.
        long editFlags = dirtyFlags & 28L;
        if (editFlags != 0L) {
            if (viewModel != null) {
                editEnable = viewModel.isEditEnable();
            }

            this.updateRegistration(2, editEnable);
            if (editEnable != null) {
                // If the view model or its field is null, the button stays disabled.
                editEnabled = editEnable.get();
            }
        }

        if (editFlags != 0L) {
            this.actionButton.setEnabled(editEnabled);
        }

        if (colorsFlags != 0L) {
            this.actionButton.setBackground(mainButtonBackground);
        }

        // Bit 16 is only set by invalidateAll and binds the static parts once.
        if ((dirtyFlags & 16L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.syvinex_edit_toolbar_title, this.toolbar);
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModel);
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

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because bit 16 lies in every mask
            // executeBindings tests.
            this.dirtyFlags = 16L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includes;
        // Slot 0, the root, includes the toolbar layout, and its binding lands in slot 2.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray idMap = new SparseIntArray();
        ID_MAP = idMap;
        idMap.put(R.id.syvinex_edit_list, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SyviNexEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
