/*
 * Binds a category list screen: a title text, a recycler view, an included toolbar binding and one
 * observable theme color. Each change is recorded as a bit in dirtyFlags: 0x1 toolbar binding
 * changed, 0x2 main color changed, 0x4 view model set, 0x8 full invalidation. Setters and
 * observable callbacks only set bits and request a rebind. executeBindings later clears the bits
 * under the lock, applies the branches they select and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapters;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopAdapter;
import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopViewModel;

import app.syvinex.SyviNexHelper;

public final class FragmentCategoryTopBindingImpl extends FragmentCategoryTopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots: the root layout is 0, the title 1 and the list 2, and the toolbar
        // include under the root goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {3},
                new int[] { R.layout.toolbar});
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public FragmentCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array in the slot order
        // declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2], (ToolbarBinding) bindings[3]);
        // Clears the layout tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.categoryList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its rebinds to this binding
        ViewDataBinding binding = this.emptyState;
        if (binding != null) {
            // Changes of this child arrive in onFieldChange as localFieldId 0.
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings (0xa, 0xc and 0x8), so a full
                // invalidation refreshes the color, the adapter, the toolbar model and the title
                // text.
                dirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CategoryTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects the adapter and toolbar branch (mask 0xc) but not the color branch (mask
            // 0xa).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar uses the same owner as this binding.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding (0, the toolbar) or to
        // updateRegistration (1, the main color observable).
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyState((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onChangeEmptyStateColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeEmptyState(ToolbarBinding EmptyState, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit; a change to a single
        // property returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateColor(ObservableInt EmptyStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SyviNexResource.Colors syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContext = null;
        CategoryTopAdapter viewModelAdapter = null;
        SyviNexResource.Colors.Common syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContext = null;
        ObservableInt syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColor = null;
        int syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColorInt = 0;
        CategoryTopViewModel viewModel = this.viewModel;
        // 0xa is 0x2 or 0x8. Example: after only setViewModel the flags are 0x4, so 0x4 & 0xa is 0
        // and the color chain is skipped, while 0x4 & 0xc selects the adapter branch.
        if ((dirtyFlags & 0xaL) != 0) {
            // read SyviNexColorResolver.getSyviNexColors(getRoot())
            syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContext = SyviNexHelper.getSyviNexColors(getRoot());

            if (syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContext != null) {
                // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon()
                syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContext = syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContext.getCommon();
            }

            if (syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContext != null) {
                // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon().getMainColor()
                syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColor = syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContext.getMainColor();
            }
            // Re-registers slot 1 on whichever main color observable is current, so its later
            // changes return as localFieldId 1; a null here leaves nothing watched in that slot.
            updateRegistration(1, syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColor);

            // If any link of the color chain is null, the text color falls back to 0.
            if (syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColor != null) {
                // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon().getMainColor().get()
                syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColorInt = syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColor.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the adapter stays null and is still passed to the list
                // and the toolbar below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // All values are read before any view is touched, so every view gets values from one
        // snapshot of the flags.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setTextColor(syviNexColorResolverGetSyviNexColorsEmptyStateEmptyStateDrawableEmptyStateContextContextMainColorInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.categoryList.setAdapter(viewModelAdapter);
            this.emptyState.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, since the title resource id is fixed and has no
            // observable to watch.
            BindingAdapters.setTextFromResource(getRoot(), R.string.search_category_title, this.emptyState);
        }
        // The toolbar's pending bindings run last, after it has received the view model.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CategoryTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
