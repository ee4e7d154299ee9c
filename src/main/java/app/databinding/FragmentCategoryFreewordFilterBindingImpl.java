/*
 * Binds the free-word category filter layout: the root ConstraintLayout, the category RecyclerView
 * and the included toolbar. dirtyFlags records changes as bits, 0x2 for a new view model and 0x4
 * for a full invalidation. executeBindings consumes them under the lock to set the list adapter
 * and pass the view model to the toolbar; only on a full rebind does it also set the toolbar
 * title. Lifecycle owner, invalidation and pending-binding checks are passed on to the toolbar
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteGuideMessages;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.GroupAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.category.freeword.CategoryFreeWordFilterViewModel;

public final class FragmentCategoryFreewordFilterBindingImpl extends FragmentCategoryFreewordFilterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 4 before
     * the first bind.
     */
    public long dirtyFlags = -1L;

    public FragmentCategoryFreewordFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, following sIncludes: 0 the root ConstraintLayout, 1 the
        // category list, and 2 the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentCategoryFreewordFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[1], (ToolbarBinding)bindings[2]);
        // Clears the layout tags that mapBindings used to find these views.
        this.categoryList.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            // As a contained binding, the toolbar routes its rebind requests through this binding.
            setContainedBinding(includedBinding);
        }

        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            ToolbarBinding freeWordToolbarBinding = (ToolbarBinding)object;
            // Only an all-properties change (fieldId 0) on the toolbar sets bit 1 and returns
            // true, which asks for a rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending toolbar change keeps the whole binding pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full rebind, because both masks in executeBindings (6
            // and 4) include it.
            this.dirtyFlags = 4L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CategoryFreeWordFilterViewModel categoryFreeWordFilterViewModel) {
        this.mViewModel = categoryFreeWordFilterViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. Under mask 6 it re-runs the adapter and toolbar
            // binding, but not the title, which needs bit 4.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        GroupAdapter<GroupieViewHolder> adapter;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        adapter = null;
        CategoryFreeWordFilterViewModel viewModel = this.mViewModel;
        // The adapter stays null when the view model is null, which clears the list's adapter.
        // Example: flags 2 with a view model set fetch its GroupAdapter, and 2 & 6 is nonzero, so
        // the list gets it.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            adapter = viewModel.getAdapter();
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.categoryList.setAdapter(adapter);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }

        // The title is set only on a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.category_free_word_filter_title, this.toolbarBinding);
        }

        // Runs the toolbar's own bindings after its view model and title have been pushed.
        executeBindingsOn(this.toolbarBinding);
    }

    static {
        // Three slots; view 0 holds the toolbar include, which is stored at index 2 and inflated
        // from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel variable id and returns false for any other.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CategoryFreeWordFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
