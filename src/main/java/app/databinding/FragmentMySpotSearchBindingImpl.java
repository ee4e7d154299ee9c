/*
 * Implements the spot search binding. It observes the adapter's item count and shows the label
 * only when that count is zero or less. It also hands the adapter to the RecyclerView and the view
 * model to the included word-filter toolbar, and sets the filter's hint text once. Dirty bits 0x1
 * (item size), 0x2 (included binding), 0x4 (view model) and 0x8 (full bind) decide which of these
 * steps a pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;

public final class FragmentMySpotSearchBindingImpl extends FragmentMySpotSearchBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	static {
		// There are four binding slots; the word-filter layout is included under the root in slot
		// 0, and its binding is stored in slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, 
		new String[] {"toolbar_word_filter"},
		new int[] {3},
		new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar_word_filter});
	}

	@NonNull
	public final TextView label;
	/**
	 * Holds -1 until the constructor's invalidateAll sets it to 0x8. Every read and write holds
	 * this object's lock.
	 */
	public long dirtyFlags = -1;

	public FragmentMySpotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, null));
	}

	private FragmentMySpotSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 1 is the RecyclerView and slot 3 the included binding; slot 2, the label, is kept
		// below.
		super(bindingComponent, view, (RecyclerView) bindings[1], (ToolbarWordFilterBinding) bindings[3]);
		((android.widget.LinearLayout) bindings[0])
				.setTag(null);
		this.label = (TextView) bindings[2];
		this.label.setTag(null);
		this.recyclerView.setTag(null);
		setContainedBinding(this.emptyState);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// The full-bind bit 0x8 is in every mask executeBindings checks, so it alone refreshes
			// everything.
			dirtyFlags = 0x8L;
		}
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
		if (emptyState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only variable id 327, the same id setViewModel notifies. Any other id returns
		// false.
		if (327 == variableId) {
			setViewModel((com.sysazo.local.navitimedrive.presentation.lanrazo.search.LanraZoSearchViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.lanrazo.search.LanraZoSearchViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelItemSize((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeEmptyState((ToolbarWordFilterBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelItemSize(androidx.databinding.ObservableInt ViewModelItemSize, int fieldId) {
		// fieldId 0 means the whole ObservableInt changed. It sets bit 0x1 so the label's
		// visibility is recomputed.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeEmptyState(ToolbarWordFilterBinding EmptyState, int fieldId) {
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelItemSizeInt0 = false;
		int viewModelItemSizeGet = 0;
		androidx.databinding.ObservableInt viewModelItemSize = null;
		com.sysazo.local.navitimedrive.presentation.lanrazo.LanraZoItemAdapter viewModelAdapter = null;
		com.sysazo.local.navitimedrive.presentation.lanrazo.search.LanraZoSearchViewModel viewModel = this.mViewModel;

		// 0xd covers item size, view model and full bind. A null view model, adapter or item size
		// leaves the count at 0, so the label shows. For example, a count of 3 hides it and a
		// count of 0 shows it.
		if ((dirtyFlags & 0xdL) != 0) {



					if (viewModel != null) {
						// read viewModel.adapter
						viewModelAdapter = viewModel.getAdapter();
					}


					if (viewModelAdapter != null) {
						// read viewModel.adapter.itemSize
						viewModelItemSize = viewModelAdapter.getItemSize();
					}
			// Called outside the null checks, so a null item size drops the observer left on the
			// previous model's item size.
			updateRegistration(0, viewModelItemSize);



					if (viewModelItemSize != null) {
						// read viewModel.adapter.itemSize.get()
						viewModelItemSizeGet = viewModelItemSize.get();
					}


					// read viewModel.adapter.itemSize.get() <= 0
					viewModelItemSizeInt0 = viewModelItemSizeGet <= 0;
		}
		if ((dirtyFlags & 0xdL) != 0) {

			app.adapters.ViewExtensionsKt.setVisibleIf(this.label, viewModelItemSizeInt0);
		}
		// The adapter and the included view model change only with a new view model or a full
		// bind; a change in item size alone touches only the label.
		if ((dirtyFlags & 0xcL) != 0) {

			this.recyclerView.setAdapter(viewModelAdapter);
			this.emptyState.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// The hint is read from resources and set once, on the full bind.
			this.emptyState.setText(this.getRoot().getResources().getString(R.string.my_spot_search_box_hint));
		}
		// The included binding runs after it has received the view model above.
		executeBindingsOn(emptyState);
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding observes with the same lifecycle.
		emptyState.setLifecycleOwner(lifecycleOwner);
	}
}
