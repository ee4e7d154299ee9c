/*
 * A second concrete binding for the bottom spot result item, built on the same eight slots,
 * include and dirty bits as ItemBottomSpotResultLayoutBindingImpl. Bit 2 comes from setSpot, bit 4
 * from invalidateAll and bit 1 from a change in the quick-go button binding. executeBindings
 * redraws the texts and icon on bit 2 or 4 and sets the VIA button type only on bit 4. Every pass
 * ends by running the included binding's own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ItemBottomSpotResultLayoutBindingLandImpl extends ItemBottomSpotResultLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(1, 
		new String[] {"quick_go_btn"},
		new int[] {7},
		new int[] {com.sysazo.local.navitimedrive.R.layout.quick_go_btn});
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
	 */
	public long dirtyFlags = -1;
	/**
	 * The slot-0 FrameLayout of the mapped tree.
	 */
	@NonNull
	public final FrameLayout root;
	@NonNull
	public final TextView distanceText;

	public ItemBottomSpotResultLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, null));
	}

	private ItemBottomSpotResultLayoutBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Same slot order as the other implementation: 6 nameView, 3 addressView, 2 iconView, 7
		// quick-go binding, 5 distanceView.
		super(bindingComponent, view, (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[2],
				(QuickGoBtnBinding) bindings[7], (TextView) bindings[5]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		((ConstraintLayout) bindings[1])
				.setTag(null);
		this.distanceText = (TextView) bindings[4];
		this.distanceText.setTag(null);
		this.nameView.setTag(null);
		this.addressView.setTag(null);
		this.iconView.setTag(null);
		// Called without a null check, so slot 7 must hold the include's binding.
		setContainedBinding(this.quickGoButton);
		this.distanceView.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 4 is in both masks used by executeBindings, so one assignment makes the next pass
			// redo everything.
			dirtyFlags = 0x4L;
		}
		quickGoButton.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (quickGoButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// The literal 265 is the same id that setSpot reports through notifyPropertyChanged.
		if (265 == variableId) {
			setSpot((com.sysazo.local.navitimedrive.data.Spot) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setSpot(@Nullable com.sysazo.local.navitimedrive.data.Spot Spot) {
		this.spot = Spot;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(265);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeQuickGoButton((QuickGoBtnBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeQuickGoButton(QuickGoBtnBinding QuickGoButton, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 1 is in neither mask; the child is rebound by executeBindingsOn regardless.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so changes that arrive during the pass trigger
			// another one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String spotName = null;
		int spotSideNameResId = 0;
		int spotCategoryTopTypeDrawableId = 0;
		com.sysazo.local.navitimedrive.data.SideType spotSide = null;
		com.sysazo.local.navitimedrive.data.category.CategoryTopType spotCategoryTopType = null;
		java.lang.Integer spotDistance = null;
		com.sysazo.local.navitimedrive.data.Spot spot = this.spot;
		java.lang.String spotCategoryName = null;

		if ((dirtyFlags & 0x6L) != 0) {



					// A null spot leaves every value null or 0, which clears the item.
					if (spot != null) {
						// read spot.categoryTopType
						spotCategoryTopType = spot.getCategoryTopType();
						// read spot.side
						spotSide = spot.side();
						// read spot.name
						spotName = spot.getName();
						// read spot.distance
						spotDistance = spot.getDistance();
						// read spot.categoryName
						spotCategoryName = spot.categoryName();
					}


					if (spotCategoryTopType != null) {
						// read spot.categoryTopType.drawableId
						spotCategoryTopTypeDrawableId = spotCategoryTopType.getDrawableId();
					}


					if (spotSide != null) {
						// read spot.side.nameResId
						spotSideNameResId = spotSide.getNameResId();
					}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Names and content differ: distanceText gets the side name, nameView the category,
			// addressView the distance and distanceView the spot name.
			this.distanceText.setText(spotSideNameResId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, spotCategoryName);
			app.adapters.TextViewExtKt.setDistanceWithSuffix(this.addressView, spotDistance, null);
			app.adapters.ImageViewBindings.setImageRes(this.iconView, spotCategoryTopTypeDrawableId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, spotName);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Only on full invalidation, so a new spot keeps the existing button type.
			this.quickGoButton.setButtonType(com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType.VIA);
		}
		executeBindingsOn(quickGoButton);
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same lifecycle.
		quickGoButton.setLifecycleOwner(lifecycleOwner);
	}
}
