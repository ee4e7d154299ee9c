/*
 * Binds the category condition layout. It maps the root LinearLayout, the category RecyclerView
 * and an included toolbar binding, and on each rebind gives the view model's adapter to the list
 * and the view model to the toolbar. Bits in dirtyFlags record what changed: 0x1 for a new view
 * model and 0x2 for a full invalidation. executeBindings takes and clears them under the lock and
 * applies only the parts they cover. The toolbar is a contained binding, so lifecycle owner,
 * invalidation, pending checks and execution are all passed on to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category.CategoryConditionAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category.CategoryConditionViewModel;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

public final class FragmentCategoryConditionBindingImpl extends FragmentCategoryConditionBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbar;

    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the category list, and 2 the included
        // toolbar binding placed under view 0 and inflated from R.layout.toolbar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{R.layout.toolbar});
    }

    public FragmentCategoryConditionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES,
                null));
    }

    private FragmentCategoryConditionBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (RecyclerView) objects[1]);
        // Clears the layout tag that mapBindings used to locate this view.
        this.categoryList.setTag(null);
        this.toolbar = (ToolbarBinding) objects[2];
        if (this.toolbar != null) {
            // As a contained binding, the toolbar sends its rebind requests through this binding.
            setContainedBinding(this.toolbar);
        }
        ((LinearLayout) objects[0]).setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key, so it can be
        // found from the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CategoryConditionViewModel CategoryConditionViewModel) {
        this.viewModel = CategoryConditionViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; in executeBindings it re-runs the adapter and
            // toolbar binding but not the title.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryConditionViewModel viewModel = this.viewModel;
        CategoryConditionAdapter CategoryConditionAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model gives a null adapter, which detaches the list's adapter.
            CategoryConditionAdapter = viewModel != null ? viewModel.getAdapter() : null;
        }
        // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the adapter and
        // toolbar update; 0x1 & 0x2 is zero, so the title is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.categoryList.setAdapter(CategoryConditionAdapter);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // The toolbar title is only set on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ToolbarBinding toolbarBinding = toolbar;
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.category_condition_title, toolbarBinding);
        }
        // The toolbar runs its own pending bindings in the same pass, after its view model and
        // title are set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this binding as well.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still rebinds everything, because both masks in executeBindings
            // include that bit.
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller nothing was set.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CategoryConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
