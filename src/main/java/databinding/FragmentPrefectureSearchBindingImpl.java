/*
 * Binds the prefecture search screen: the model view model supplies the adapter of the prefecture
 * list and is passed to the included toolbar, whose title is set from a string resource. Setters
 * and observed changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, updates only the views whose bits are set, then runs the toolbar's
 * own pending bindings. Bits: 0x1 toolbar, 0x2 model, 0x4 full invalidation.
 */
package databinding;

import app.databinding.FragmentPrefectureSearchBinding;
import app.databinding.ToolbarBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchViewModel;
import app.route.RouteGuideMessages;

public final class FragmentPrefectureSearchBindingImpl extends FragmentPrefectureSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three binding slots: the root at 0, the prefecture list at 1, and the toolbar include at
        // 2, which the root declares from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentPrefectureSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentPrefectureSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (ToolbarBinding) bindings[2]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.prefectureList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Registers this binding as the container of the toolbar binding.
            setContainedBinding(binding);
        }
        // Lets the binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A toolbar change only marks bit 0x1 and reports the change as handled; other
                // field ids are ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings observe under this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(PrefectureSearchViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x2 triggers the adapter and toolbar view model updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrefectureSearchAdapter modelGetAdapter = null;
        PrefectureSearchViewModel model = this.model;

        // 0x6 is a model change or a full invalidation; a null model gives a null adapter for the
        // list.
        if ((dirtyFlags & 0x6L) != 0) {
                // read model.getAdapter()
                modelGetAdapter = model != null ? model.getAdapter() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.prefectureList.setAdapter(modelGetAdapter);
            this.toolbar.setToolbarViewModel(model);
        }
        // The title is static, so it is set only on full invalidation (0x4) and not when the model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
                RouteGuideMessages.setTextFromResource(getRoot(), R.string.prefecture_search_title, this.toolbar);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already covers every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full rebind reaches the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((PrefectureSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
