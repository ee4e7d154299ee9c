/*
 * Wires the filter screen's views to a CategoryResultFilterViewModel. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits under the lock to decide which views to update. Bit 4 triggers the title text and button
 * listener setup, while bits 2 or 4 push the model's adapter into the list and the model into the
 * toolbar. Button clicks travel through mCallback1 to onClick, which forwards them to the model.
 * The included toolbar is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterAdapter;
import com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterViewModel;

import adapter.BindingAdapters;
import callback.ClickListener;

public final class FragmentCategoryResultFilterBindingImpl extends FragmentCategoryResultFilterBinding implements ClickListener.ClickHandler {
    /**
     * Single click listener for the button; it reports id 1 as sourceId, which onClick does not
     * read.
     */
    public final ClickListener mCallback1;
    /**
     * Pending-change bits: 1 marks a toolbar change, 2 a new model and 4 a full rebind. It starts
     * at -1 so every bit is set until invalidateAll assigns 4.
     */
    public long mDirtyFlags;
    public final Button mboundView2;
    public static final IncludedLayouts sIncludes;

    static {
        // Four bound views in total; the root at index 0 includes the toolbar layout, whose
        // binding lands at index 3 of the mapped array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    }

    public FragmentCategoryResultFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four entries indexed by bound-view number: 0 is the root, 1 the
        // list, 2 the button and 3 the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentCategoryResultFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RecyclerView) objects[1], (ToolbarBinding) objects[3]);
        this.mDirtyFlags = -1;
        this.list.setTag((Object) null);
        // the included toolbar binding reports its changes to this binding
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ConstraintLayout mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag((Object) null);
        this.mboundView2 = (Button) objects[2];
        this.mboundView2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Called last, so the first executeBindings sees every field assigned, including
        // mCallback1.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state also counts, so this reports true even when this
        // binding's bits are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone makes executeBindings run both its mask-6
            // branch and its mask-4 branch.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the included toolbar binding
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only records the toolbar change; executeBindings runs the toolbar's bindings on
            // every pass anyway.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(CategoryResultFilterViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh the list adapter and the toolbar's
            // model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click that arrives before any model is set does nothing.
        CategoryResultFilterViewModel model = this.model;
        if (model != null) {
            model.onClickFilter();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CategoryResultFilterAdapter adapter;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so any change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryResultFilterViewModel model = this.model;
        // Example: after setModel(null) dirtyFlags is 2, so the list gets a null adapter and the
        // toolbar gets a null model.
        if ((dirtyFlags & 6) == 0 || model == null) {
            adapter = null;
        } else {
            adapter = model.getAdapter();
        }
        if ((dirtyFlags & 6) != 0) {
            this.list.setAdapter(adapter);
            this.toolbar.setToolbarViewModel(model);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full rebind, because the title and the listener do not depend on the
            // model.
            BindingAdapters.setTextFromResource(this.getRoot(), R.string.category_result_filter_title, this.toolbar);
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        // Runs the toolbar's pending bindings on every pass, even when none of this binding's bits
        // are set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the model leaves the binding unchanged and returns false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((CategoryResultFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
