/*
 * Declares the tenant list fragment binding. It exposes the recycler view and the included
 * word-filter toolbar binding, and holds the list view model that the subclass's setViewModel
 * stores and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTenantListBinding extends ViewDataBinding {

	public final ToolbarWordFilterBinding toolbarFilter;
	public final RecyclerView recyclerView;
	public com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel mViewModel;

	public FragmentTenantListBinding(Object _bindingComponent, View _root,
		 RecyclerView recyclerView, ToolbarWordFilterBinding toolbarFilter
	) {
		// Reserves five observable slots, matching the local field ids 0 to 4 handled in the
		// subclass's onFieldChange.
		super(_bindingComponent, _root, 5);
		this.recyclerView = recyclerView;
		this.toolbarFilter = toolbarFilter;
	}
	public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel ViewModel);

    public com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel getViewModel() {
        return mViewModel;
    }
}
