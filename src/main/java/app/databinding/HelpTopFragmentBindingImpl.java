/*
 * Binds the help top screen to a HelpTopViewModel by supplying the view model's adapter to the
 * RecyclerView and the view model to the included toolbar, and by setting the toolbar title.
 * setViewModel sets bit 0x2, invalidateAll sets 0x4 and a toolbar change sets 0x1; each requests a
 * rebind. executeBindings snapshots and clears these bits under a lock, applies only the updates
 * whose bits are set, and then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.help.HelpTopViewModel;
import com.sysazo.local.navitimedrive.presentation.help.adapter.HelpTopAdapter;

import app.route.RouteGuideMessages;

public final class HelpTopFragmentBindingImpl extends HelpTopFragmentBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Stays -1 only until the constructor's invalidateAll sets it to 4.
	 */
	public long mDirtyFlags = -1;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
		includedLayouts = includedLayouts2;
		// The toolbar layout is included in the root (slot 0) and stored in slot 2.
		includedLayouts2.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
	}

	public HelpTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the ConstraintLayout root, 1 is the RecyclerView and 2 is the toolbar
		// binding.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
	}

	private HelpTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[1], (ToolbarBinding) bindings[2]);
		this.recyclerView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Registers the toolbar binding as a child so it shares this binding's lifecycle and
		// invalidation.
		setContainedBinding(this.toolbar);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (!this.toolbar.hasPendingBindings()) {
			return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 is part of every mask executeBindings checks, so one full invalidation
			// refreshes everything.
			this.mDirtyFlags = 4;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only the toolbar in slot 0 is observed, and only a whole-object change (field id 0)
		// marks bit 0x1. No step in executeBindings reads 0x1, though hasPendingBindings does.
		if (localFieldId != 0) {
			return false;
		}
		ToolbarBinding object2 = (ToolbarBinding) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(HelpTopViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x2 makes the next pass refresh the adapter and the toolbar's view model.
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long j;
		HelpTopAdapter helpTopAdapter = null;
		synchronized (this) {
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
			j = dirtyFlags;
		}
		HelpTopViewModel helpTopViewModel = this.mViewModel;
		// 6 is 0x2 or 0x4; with a null view model the adapter stays null.
		if ((((long) 6) & j) != 0 && helpTopViewModel != null) {
			helpTopAdapter = helpTopViewModel.getAdapter();
		}
		if ((j & ((long) 6)) != 0) {
			// A null adapter is passed through as it is, so the list is left without an adapter
			// until a view model is bound.
			this.recyclerView.setAdapter(helpTopAdapter);
			this.toolbar.setToolbarViewModel(helpTopViewModel);
		}
		if ((j & ((long) 4)) != 0) {
			// The title is set only on full invalidation, not on each view model change.
			RouteGuideMessages.setTextFromResource(getRoot(), R.string.help_top_title, this.toolbar);
		}
		// Runs the included toolbar's pending bindings in this same pass.
		executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((HelpTopViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
