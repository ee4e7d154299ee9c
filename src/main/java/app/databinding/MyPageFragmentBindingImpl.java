/*
 * Binds the my-page screen: a recycler view plus an included toolbar and header item, each with
 * its own child binding. A new view model sets a dirty bit and schedules a rebind. executeBindings
 * then gives the view model's adapter to the recycler view and the view model itself to both
 * children, and after that runs the children's pending bindings. Bits are 1 for a header change, 2
 * for a toolbar change, 4 for a new view model and 8 for a full invalidation, each set under a
 * lock on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteGuideMessages;
import viewtags.BindingTags;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.mypage.MyPageViewModel;
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter;

public final class MyPageFragmentBindingImpl extends MyPageFragmentBinding {
    /**
     * Sized for six binding slots: slot 1 hosts the toolbar include in slot 4 and slot 2 hosts the
     * header include in slot 5, which is why the constructor casts slots 4 and 5 to the child
     * binding types.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        INCLUDES.setIncludes(2, new String[]{"my_page_header_item"}, new int[]{5}, new int[]{R.layout.my_page_header_item});
    }

    public MyPageFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, null));
    }

    // The layout's views and included bindings are mapped once and shared by all the casts below.
    private MyPageFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[3], (MyPageHeaderItemBinding) bindings[5], (ToolbarBinding) bindings[4]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 8, so the first pass binds both the view model and the title.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setContainedBinding(this.headerBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.toolbarBinding);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        switch (n) {
            case 0:
                MyPageHeaderItemBinding myPageBinding = (MyPageHeaderItemBinding) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        bl = true;
                    }
                }
                return bl;
            case 1:
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so they can observe lifecycle-aware data on their own;
        // without these calls only this binding would follow it.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyPageViewModel myPageViewModel) {
        this.mViewModel = myPageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MyPageAdapter myPageAdapter = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPageViewModel mypageViewModel = this.mViewModel;
        // Mask 12 is bits 4 or 8, a new view model or a full invalidation; with a null view model
        // the adapter stays null, so the recycler view loses its adapter and both children receive
        // null.
        if ((12 & flags) != 0 && mypageViewModel != null) {
            myPageAdapter = mypageViewModel.getAdapter();
        }
        if ((12 & flags) != 0) {
            this.recyclerView.setAdapter(myPageAdapter);
            this.headerBinding.setViewModel(mypageViewModel);
            this.toolbarBinding.setToolbarViewModel(mypageViewModel);
        }
        // The title is set only on a full invalidation (bit 8), not when only the view model
        // changes.
        if ((8 & flags) != 0) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.my_page_title, this.toolbarBinding);
        }
        // Children run after receiving the view model above, so they bind the new value in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 8 outright instead of OR-ing it in, then invalidates both children, so the next
     * pass rebinds the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
