/*
 * Connects the map icon detail layout to its view model through a bit set of pending work. Setting
 * the view model or invalidating sets bits and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, sets the toolbar title and gives the view model to the included
 * toolbar binding. The toolbar binding is chained to this one, so its lifecycle owner,
 * invalidation and pending state follow the parent's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingMapIconDetailViewModel;

public final class FragmentSettingMapIconDetailBindingImpl extends FragmentSettingMapIconDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full rebind; starting at -1
     * keeps every bit set until the constructor's invalidateAll overwrites it.
     */
    public long dirtyFlags = -1L;

    static {
        // Three views are mapped: index 0 is the root, 1 is the included toolbar and 2 is the list
        // found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    public FragmentSettingMapIconDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSettingMapIconDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RecyclerView) objects[2], (ToolbarBinding) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        if (localFieldId == 0) {
            return onChangeIncludedToolbar((ToolbarBinding) object, i);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(final ToolbarBinding observable, final int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingMapIconDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingMapIconDetailViewModel settingMapIconDetailViewModel = this.viewModel;

        // Only the full-rebind bit sets the title, so a new view model alone skips it; for
        // example, flags 0x2 skip this branch but pass the next one.
        if ((flags & 0x00000004) != 0) {
            ToolbarBinding toolbarBinding = includedToolbar;
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.setting_map_icon_title, toolbarBinding);
        }
        // The mask 0x6 covers both a new view model and a full rebind, so the toolbar gets the
        // current view model, even null, in either case.
        if ((flags & 0x00000006) != 0) {
            this.includedToolbar.setToolbarViewModel(settingMapIconDetailViewModel);
        }

        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a parent with no dirty bits can
        // still report true.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the smaller bits, since the 0x4 path also passes
            // the 0x6 check that the view model bit would trigger.
            this.dirtyFlags = 0x00000004;
        }
        this.includedToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For any other variable id the method returns false, which tells the caller the variable
        // was not taken.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingMapIconDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
