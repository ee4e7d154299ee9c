/*
 * Wires the map header layout to its three included child bindings and routes clicks in the
 * free-word row back to the location view model. Setters record dirty bits, and executeBindings
 * pushes the recorder model, refresh listener and route data into the children before running each
 * child's own bindings, so one header pass settles the whole tree. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each fan out to all three children.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidanceRefreshListener;
import app.longpress.ItemClickListener;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapShortcutIconsViewModel;

public final class WidgetMapHeaderBindingImpl extends WidgetMapHeaderBinding implements ItemClickListener.ItemClickCallback {
	/**
	 * Sized for four mapped slots: the root plus the three includes.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

	/* flag mapping
		flag 0 (0x1L): containerView
		flag 1 (0x2L): guideView
		flag 2 (0x4L): buttonView
		flag 3 (0x8L): locationData
		flag 4 (0x10L): guidanceRefreshListener
		flag 6 (0x40L): evvoToViewModel
		flag 7 (0x80L): routeData
		flag 8 (0x100L): invalidateAll
	flag mapping end*/
	public long mDirtyFlags = -1L;
	public final ItemClickListener mPrimaryCallback;
	public final ItemClickListener mSecondaryCallback;

	static {
		// The includes sit inside view 0 and are stored at binding indexes 1, 2 and 3, which is
		// where the private constructor reads guideView, buttonView and containerView.
		INCLUDES.setIncludes(
				0,
				new String[] {"widget_map_free_word", "widget_drive_recorder_button", "widget_map_shortcut_icons_view"},
				new int[] {1, 2, 3},
				new int[] {R.layout.widget_map_free_word, R.layout.widget_drive_recorder_button, R.layout.widget_map_shortcut_icons_view});
	}

	public WidgetMapHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
	}
	private WidgetMapHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, ((app.databinding2.WidgetMapFreeWordBinding) bindings[1]),
			((app.databinding2.WidgetDriveRecorderButtonBinding) bindings[2]),
			((app.databinding2.WidgetMapShortcutIconsViewBinding) bindings[3])
		);
		// setContainedBinding ties each child to this binding as its container.
		setContainedBinding(guideView);
		((ConstraintLayout) bindings[0]).setTag(null);
		setContainedBinding(buttonView);
		setContainedBinding(containerView);
		root.setTag(R.id.dataBinding, this);
		// listeners
		mPrimaryCallback = new ItemClickListener(this, 2);
		mSecondaryCallback = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first. Pending work in any child also counts, since
		// executeBindings runs every child.
		if (guideView.hasPendingBindings()) {
			return true;
		}
		if (buttonView.hasPendingBindings()) {
			return true;
		}
		if (containerView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 256 is the full-rebind bit 0x100, and every mask in executeBindings includes it.
				mDirtyFlags = 256;
		}
		guideView.invalidateAll();
		buttonView.invalidateAll();
		containerView.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeContainerView((app.databinding2.WidgetMapShortcutIconsViewBinding) object, fieldId);
			case 1 :
				return onChangeGuideView((app.databinding2.WidgetMapFreeWordBinding) object, fieldId);
			case 2 :
				return onChangeButtonView((app.databinding2.WidgetDriveRecorderButtonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeContainerView(app.databinding2.WidgetMapShortcutIconsViewBinding ContainerView, int fieldId) {
		// Only field id 0 from a child marks it dirty, and other ids return false. No branch in
		// executeBindings tests the child bits 0x1, 0x2 and 0x4; it runs every child regardless.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGuideView(app.databinding2.WidgetMapFreeWordBinding GuideView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeButtonView(app.databinding2.WidgetDriveRecorderButtonBinding ButtonView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		guideView.setLifecycleOwner(lifecycleOwner);
		buttonView.setLifecycleOwner(lifecycleOwner);
		containerView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setRecorderModel(EvvoToViewModel EvvoToViewModel) {
		this.mRecorderModel = EvvoToViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}
	@Override
	public final void setGuidanceRefreshListener(GuidanceRefreshListener GuidanceRefreshListener) {
		this.mGuidanceRefreshListener = GuidanceRefreshListener;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}
	@Override
	public final void setFreeWordBoxViewModel(MapFreeWordBoxViewModel LocationData) {
		this.mLocationData = LocationData;
		synchronized(this) {
			// No branch of executeBindings tests 0x8, because onItemClick reads mLocationData when
			// a click arrives.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int identifier, View eventParam) {
		// Read once per click, so a model replaced later takes effect on the next click without a
		// rebind.
		MapFreeWordBoxViewModel locationData = this.mLocationData;

		switch(identifier) {
			case 1: {
				boolean callbackInvokationVar = false;
				if (locationData != null) {
					callbackInvokationVar = true;
				}

				if (callbackInvokationVar) {
					locationData.onClickFreeWordBox();
				}
				break;
			}
			case 2: {
				boolean callbackInvokationVar = false;
				if (locationData != null) {
					callbackInvokationVar = true;
				}

				if (callbackInvokationVar) {
					// The tutorial is hidden first, then the map zooms only if the model has a
					// callback. A null model makes the click do nothing.
					locationData.hideFreeWordBoxTutorial();
					boolean callbackInvokationVar2 = false;
					if (locationData.getCallback() != null) {
						callbackInvokationVar2 = true;
					}
					if (callbackInvokationVar2) {
						locationData.getCallback().zoomToRoute();
					}
				}

				break;
			}
		}
	}

	@Override
	public final void setRouteData(MapShortcutIconsViewModel RouteData) {
		this.mRouteData = RouteData;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(187);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock, so changes arriving mid-pass are kept for the
			// next pass.
			mDirtyFlags = 0;
		}
		GuidanceRefreshListener guidanceRefreshListener = this.mGuidanceRefreshListener;
		EvvoToViewModel evvoToViewModel = this.mRecorderModel;
		int guideViewIconRes = 0;
		MapShortcutIconsViewModel routeData = this.mRouteData;
		if ((dirtyFlags & 0x100L) != 0) {
				guideViewIconRes = R.drawable.vector_search_gray;
		}
		// The free-word row's icon, title listener and right-icon listener are set only on a full
		// rebind.
		if ((dirtyFlags & 0x100L) != 0) {
				guideView.setFirstClickListener(mSecondaryCallback);
				guideView.setIconRes(guideViewIconRes);
				guideView.setSecondClickListener(mPrimaryCallback);
		}
		// Example: after setRecorderModel alone the flags are 0x40, and 0x40 & 0x140 is nonzero,
		// so only this branch runs before the children execute.
		if ((dirtyFlags & 0x140L) != 0) {
				buttonView.setButtonState(evvoToViewModel);
		}
		if ((dirtyFlags & 0x110L) != 0) {
				buttonView.setToggleState(guidanceRefreshListener);
		}
		if ((dirtyFlags & 0x180L) != 0) {
				containerView.setListItem(routeData);
		}
		// Each child runs after its setters above, so values pushed in this pass reach the child's
		// views now.
		executeBindingsOn(guideView);
		executeBindingsOn(buttonView);
		executeBindingsOn(containerView);
	}

	@Override
	public final void refreshViews() {
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.evvoToViewModel == variableId) {
			setRecorderModel((EvvoToViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.guidanceRefreshListener == variableId) {
			setGuidanceRefreshListener((GuidanceRefreshListener) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.freeWordBoxViewModel == variableId) {
			setFreeWordBoxViewModel((MapFreeWordBoxViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.shortcutIconsViewModel == variableId) {
			setRouteData((MapShortcutIconsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
