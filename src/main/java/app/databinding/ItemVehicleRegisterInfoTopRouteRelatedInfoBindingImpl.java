/*
 * Binds the vehicle spec observables of VehicleRegisterInfoViewModel to the route-related info
 * card: a header, eight stroke-layout rows, a plus-member promote block and a car-spec promote
 * block. A call to setViewModel or invalidateAll, or a change in a registered observable reported
 * through onFieldChange, sets a bit in dirtyFlags and leads to a rebind. executeBindings then
 * takes a snapshot of those bits, clears them, recomputes only the values whose masks match, and
 * pushes the results into the rows before running the rows' own bindings. A spec value of zero or
 * less shows no_data, and while the car-spec promote flag is on, that row is also marked active.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelColors;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.widget.CarSpecPromoteTextView;

/**
 * Implements ClickListener.ClickCallback so that the one ClickListener created in the constructor
 * can route the promote button's clicks back to onItemClick.
 */
public final class ItemVehicleRegisterInfoTopRouteRelatedInfoBindingImpl extends ItemVehicleRegisterInfoTopRouteRelatedInfoBinding implements ClickListener.ClickCallback {

	/**
	 * Bit n, for n from 0 to 19, is observable slot n from onFieldChange. 0x100000 means a new
	 * view model and 0x200000 means full invalidation. Higher bits are set only on the local copy
	 * inside executeBindings. Outside the constructor, every write happens under
	 * synchronized(this).
	 */
	public long dirtyFlags;
	public final ConstraintLayout plusMemberPromoteLayout;
	public final TextView plusCoursePromoteButton;
	public final ConstraintLayout carSpecPromoteLayout;
	/**
	 * Created with callback id 1. onItemClick ignores the id, so every click it forwards ends in
	 * onClickPlusCoursePromoteView.
	 */
	public final ClickListener clickListener;

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are 17 binding slots: 0 is the root, 1 to 4 are tagged views, 5 to 13 are the nine
		// included layouts, and 14 to 16 are views found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		// The three arrays must stay aligned: include name i goes into the slot at position i of
		// the second array, inflated from layout i of the third, and all of them hang off root
		// index 0.
		sIncludes.setIncludes(0, new String[]{"item_vehicle_register_info_header", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_vehicle_register_info_header, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout});
		sViewsWithIds = new SparseIntArray();
		// These three views are located by id rather than by tag and stored in slots 14 to 16.
		sViewsWithIds.put(R.id.grid_flow, 14);
		sViewsWithIds.put(R.id.vehicle_register_plus_course_promote_coin, 15);
		sViewsWithIds.put(R.id.vehicle_register_spec_input_promote_message, 16);
	}
	public ItemVehicleRegisterInfoTopRouteRelatedInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root and fills an array of 17 objects according to the includes
		// and ids above; the private constructor then casts each slot to its type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private ItemVehicleRegisterInfoTopRouteRelatedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order must match ItemVehicleRegisterInfoTopRouteRelatedInfoBinding's constructor. Indices 5 to 13
		// are the included layouts from sIncludes, and 2 is a plain view.
		super(bindingComponent, root
			, (ItemVehicleRegisterInfoHeaderBinding) bindings[5]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[11]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[8]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[10]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[9]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[7]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[13]
			, (android.widget.TextView) bindings[2]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[6]
			, (ItemVehicleRegisterStrokeLayoutBinding) bindings[12]
			);
		// These views are only type-checked; nothing is bound to them.
		Flow gridFlow = (Flow) bindings[14];
		ImageView plusCoursePromoteCoin = (ImageView) bindings[15];
		CarSpecPromoteTextView specInputPromoteMessage = (CarSpecPromoteTextView) bindings[16];
		// Starts with all bits set; invalidateAll below replaces this with the full-invalidate bit
		// alone.
		this.dirtyFlags = -1L;
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag that the view carried for mapping; views 1, 3 and 4 and statusLabel get
		// the same treatment below.
		rootLayout.setTag((Object) null);
		ConstraintLayout plusMemberLayout = (ConstraintLayout) bindings[1];
		this.plusMemberPromoteLayout = plusMemberLayout;
		plusMemberLayout.setTag((Object) null);
		TextView promoteButton = (TextView) bindings[3];
		this.plusCoursePromoteButton = promoteButton;
		promoteButton.setTag((Object) null);
		ConstraintLayout carSpecLayout = (ConstraintLayout) bindings[4];
		this.carSpecPromoteLayout = carSpecLayout;
		carSpecLayout.setTag((Object) null);
		// Links each of the nine included bindings to this binding as its container.
		setContainedBinding(this.header);
		setContainedBinding(this.noteRow);
		setContainedBinding(this.colorRow);
		setContainedBinding(this.pickerRow);
		setContainedBinding(this.actionRow);
		setContainedBinding(this.nameRow);
		setContainedBinding(this.modelRow);
		this.statusLabel.setTag((Object) null);
		setContainedBinding(this.priceRow);
		setContainedBinding(this.sizeRow);
		// Tags the root view with this binding.
		setRootTag(root);
		this.clickListener = new ClickListener(this, 1);
		// Sets the full-invalidate bit here and in the nine included bindings, then schedules the
		// first executeBindings.
		invalidateAll();
	}

	/**
	 * Local slot n maps to dirty bit 1L << n. For example, slot 11, which executeBindings
	 * registers for the car length, sets 0x800. Returning true tells the base class to request a
	 * rebind. A callback for one named property (fieldId not 0) and any slot outside 0 to 19
	 * return false, so no rebind follows.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// fieldId 0 means that every property of the observable changed
		switch (localFieldId) {
			case 0:
				if (fieldId != 0) {
					return false;
				}
				// The lock matches the one executeBindings holds while it reads and clears
				// dirtyFlags, so a bit set here is never lost between those two steps.
				synchronized (this) {
					this.dirtyFlags |= 0x1L;
				}
				return true;
			case 1:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x2L;
				}
				return true;
			case 2:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x4L;
				}
				return true;
			case 3:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x8L;
				}
				return true;
			case 4:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x10L;
				}
				return true;
			case 5:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x20L;
				}
				return true;
			case 6:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x40L;
				}
				return true;
			case 7:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x80L;
				}
				return true;
			case 8:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x100L;
				}
				return true;
			case 9:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x200L;
				}
				return true;
			case 10:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x400L;
				}
				return true;
			case 11:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x800L;
				}
				return true;
			case 12:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x1000L;
				}
				return true;
			case 13:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x2000L;
				}
				return true;
			case 14:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x4000L;
				}
				return true;
			case 15:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x8000L;
				}
				return true;
			case 16:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x10000L;
				}
				return true;
			case 17:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x20000L;
				}
				return true;
			case 18:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x40000L;
				}
				return true;
			case 19:
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x80000L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Passes the owner on to the header and to each of the eight rows so that all nine
		// included bindings observe with the same owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.priceRow.setLifecycleOwner(lifecycleOwner);
		this.nameRow.setLifecycleOwner(lifecycleOwner);
		this.colorRow.setLifecycleOwner(lifecycleOwner);
		this.actionRow.setLifecycleOwner(lifecycleOwner);
		this.pickerRow.setLifecycleOwner(lifecycleOwner);
		this.noteRow.setLifecycleOwner(lifecycleOwner);
		this.sizeRow.setLifecycleOwner(lifecycleOwner);
		this.modelRow.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(VehicleRegisterInfoViewModel viewModel) {
		// The field is written before the dirty bit is set, so the executeBindings pass that this
		// change triggers reads the new model.
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x100000 is part of every view-model mask in executeBindings, such as 0x300001 and
			// 0x300802, so every view-model value is read again. The main color mask 0x280000
			// leaves this bit out because that color comes from the root view.
			this.dirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		VehicleRegisterInfoViewModel viewModel = this.viewModel;
		// With no view model attached, a click does nothing.
		if (viewModel != null) {
			viewModel.onClickPlusCoursePromoteView();
		}
	}

	@Override
	public final void executeBindings() {
		long eValue;
		// Takes a snapshot of the flags and clears them under the lock. A change that arrives
		// while the rest of this method runs sets fresh bits and causes another pass.
		synchronized (this) {
			eValue = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		VehicleRegisterInfoViewModel viewModel = this.viewModel;
		// Stays false unless the mask at the car-spec check matches. Every later promote check
		// therefore sees false when that flag wasn't reread.
		boolean showCarSpecPromote = false;
		int mainColor;
		// 0x280000 is full invalidation plus slot 19. The color is looked up from the root view's
		// SyviNexResource colors, not from the view model.
		if ((0x280000L & eValue) != 0L) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
			ObservableInt mainColorObservable = common != null ? common.getMainColor() : null;
			// Slot 19 follows the main color observable, so a color change comes back here through
			// bit 0x80000. A null anywhere in the lookup chain registers null and leaves the color
			// at 0.
			updateRegistration(19, mainColorObservable);
			mainColor = mainColorObservable != null ? mainColorObservable.get() : 0;
		} else {
			mainColor = 0;
		}
		boolean showPlusMemberPromote;
		int regulationDivisionResId;
		boolean hasRegulationDivision;
		ObservableInt carTotalWeight;
		int carTotalWeightValue;
		boolean hasCarTotalWeight;
		int chargeDivisionResId;
		boolean hasChargeDivision;
		ObservableInt carLength;
		int carLengthValue;
		boolean hasCarLength;
		ObservableInt carHeight;
		int carHeightValue;
		boolean hasCarHeight;
		ObservableInt maxCapacity;
		int maxCapacityValue;
		boolean hasMaxCapacity;
		String dangerLetterText;
		ObservableInt carWidth;
		int carWidthValue;
		boolean hasCarWidth;
		// 0x336927 is the view-model bits 0x300000 plus slots 0, 1, 2, 5, 8, 11, 13, 14, 16 and
		// 17. If none of these is set, every value keeps its default and the setters below are
		// skipped by their own masks.
		if ((0x336927L & eValue) != 0L) {
			if ((eValue & 0x300001L) != 0L) {
				ObservableBoolean showPlusMemberPromoteView = viewModel != null ? viewModel.isShowPlusMemberPromoteView() : null;
				updateRegistration(0, showPlusMemberPromoteView);
				showPlusMemberPromote = showPlusMemberPromoteView != null ? showPlusMemberPromoteView.get() : false;
			} else {
				showPlusMemberPromote = false;
			}
			// The car-spec flag is reread when its own slot 1 changes, and also when slot 5, 11,
			// 13, 14 or 17 changes, because each of those rows' active state depends on the flag.
			if ((0x326822L & eValue) != 0L) {
				ObservableBoolean showCarSpecPromoteView = viewModel != null ? viewModel.isShowCarSpecPromoteViewForPlusMember() : null;
				updateRegistration(1, showCarSpecPromoteView);
				if (showCarSpecPromoteView != null) {
					showCarSpecPromote = showCarSpecPromoteView.get();
				}
				// When the length or the flag changed, the flag is recorded as bit 0x800000 (on)
				// or 0x400000 (off). Only the on bit leads to the length-promote block further
				// down.
				if ((eValue & 0x300802L) != 0L) {
					if (showCarSpecPromote) {
						eValue |= 0x800000L;
					} else {
						eValue |= 0x400000L;
					}
				}
				// The same pattern follows for height (on bit 0x8000000), total weight
				// (0x800000000), width (0x80000000000) and max capacity (0x200000000000). Each on
				// bit gates its own promote block below.
				if ((eValue & 0x302002L) != 0L) {
					eValue |= showCarSpecPromote ? 134217728L : 67108864L;
				}
				if ((eValue & 0x300022L) != 0L) {
					if (showCarSpecPromote) {
						eValue |= 0x800000000L;
					} else {
						eValue |= 0x400000000L;
					}
				}
				if ((eValue & 0x320002L) != 0L) {
					eValue |= showCarSpecPromote ? 8796093022208L : 4398046511104L;
				}
				if ((0x304002L & eValue) != 0L) {
					eValue |= showCarSpecPromote ? 35184372088832L : 17592186044416L;
				}
			}
			long regulationDirty = eValue & 0x300004L;
			if (regulationDirty != 0L) {
				ObservableField<Integer> regulationDivision = viewModel != null ? viewModel.getRegulationDivisionResId() : null;
				updateRegistration(2, regulationDivision);
				// safeUnbox turns a null Integer into 0. A missing observable or a null id
				// therefore gives hasRegulationDivision false, and getString is reached only with
				// a positive id through bit 0x80000000.
				regulationDivisionResId = ViewDataBinding.safeUnbox(regulationDivision != null ? regulationDivision.get() : null);
				hasRegulationDivision = regulationDivisionResId > 0;
				if (regulationDirty != 0L) {
					eValue |= hasRegulationDivision ? 2147483648L : 1073741824L;
				}
			} else {
				regulationDivisionResId = 0;
				hasRegulationDivision = false;
			}
			long totalWeightDirty = eValue & 0x300020L;
			if (totalWeightDirty != 0L) {
				carTotalWeight = viewModel != null ? viewModel.getCarTotalWeight() : null;
				updateRegistration(5, carTotalWeight);
				carTotalWeightValue = carTotalWeight != null ? carTotalWeight.get() : 0;
				// Zero or a negative value counts as no data. For example, 0 sets bit 0x1000000000
				// instead of 0x2000000000, so the kilo_gram text isn't built and no_data is shown.
				hasCarTotalWeight = carTotalWeightValue > 0;
				if (totalWeightDirty != 0L) {
					if (hasCarTotalWeight) {
						eValue |= 0x2000000000L;
					} else {
						eValue |= 0x1000000000L;
					}
				}
			} else {
				carTotalWeight = null;
				carTotalWeightValue = 0;
				hasCarTotalWeight = false;
			}
			long chargeDivisionDirty = eValue & 0x300100L;
			if (chargeDivisionDirty != 0L) {
				ObservableField<Integer> chargeDivision = viewModel != null ? viewModel.getChargeDivisionResId() : null;
				updateRegistration(8, chargeDivision);
				chargeDivisionResId = ViewDataBinding.safeUnbox(chargeDivision != null ? chargeDivision.get() : null);
				hasChargeDivision = chargeDivisionResId > 0;
				if (chargeDivisionDirty != 0L) {
					if (hasChargeDivision) {
						eValue |= 0x800000000000L;
					} else {
						eValue |= 0x400000000000L;
					}
				}
			} else {
				chargeDivisionResId = 0;
				hasChargeDivision = false;
			}
			long lengthDirty = eValue & 0x300800L;
			if (lengthDirty != 0L) {
				carLength = viewModel != null ? viewModel.getCarLength() : null;
				updateRegistration(11, carLength);
				carLengthValue = carLength != null ? carLength.get() : 0;
				// The has-bit here (0x200000000) later selects the milometer_long text for
				// pickerRow, which shows the length.
				hasCarLength = carLengthValue > 0;
				if (lengthDirty != 0L) {
					if (hasCarLength) {
						eValue |= 0x200000000L;
					} else {
						eValue |= 0x100000000L;
					}
				}
			} else {
				carLength = null;
				carLengthValue = 0;
				hasCarLength = false;
			}
			long heightDirty = eValue & 0x302000L;
			if (heightDirty != 0L) {
				carHeight = viewModel != null ? viewModel.getCarHeight() : null;
				updateRegistration(13, carHeight);
				carHeightValue = carHeight != null ? carHeight.get() : 0;
				hasCarHeight = carHeightValue > 0;
				if (heightDirty != 0L) {
					if (hasCarHeight) {
						eValue |= 0x20000000L;
					} else {
						eValue |= 0x10000000L;
					}
				}
			} else {
				carHeight = null;
				carHeightValue = 0;
				hasCarHeight = false;
			}
			long maxCapacityDirty = eValue & 0x304000L;
			if (maxCapacityDirty != 0L) {
				maxCapacity = viewModel != null ? viewModel.getMaxCapacity() : null;
				updateRegistration(14, maxCapacity);
				maxCapacityValue = maxCapacity != null ? maxCapacity.get() : 0;
				hasMaxCapacity = maxCapacityValue > 0;
				if (maxCapacityDirty != 0L) {
					if (hasMaxCapacity) {
						eValue |= 0x20000000000L;
					} else {
						eValue |= 0x10000000000L;
					}
				}
			} else {
				maxCapacity = null;
				maxCapacityValue = 0;
				hasMaxCapacity = false;
			}
			long dangerLetterDirty = eValue & 0x310000L;
			if (dangerLetterDirty != 0L) {
				ObservableBoolean dangerLetterFlag = viewModel != null ? viewModel.getDangerLetterFlag() : null;
				// Slot 16 tracks the danger letter flag, and its change bit 0x10000 is part of
				// mask 0x310000.
				updateRegistration(16, dangerLetterFlag);
				boolean hasDangerLetter = dangerLetterFlag != null ? dangerLetterFlag.get() : false;
				if (dangerLetterDirty != 0L) {
					eValue |= hasDangerLetter ? 33554432L : 16777216L;
				}
				// Whenever this branch runs, the row gets a text: the exist string when the flag
				// is true, and the nothing string when it is false or there is no observable.
				dangerLetterText = getRoot().getResources().getString(hasDangerLetter ? R.string.exist : R.string.nothing);
			} else {
				dangerLetterText = null;
			}
			long widthDirty = eValue & 0x320000L;
			if (widthDirty != 0L) {
				carWidth = viewModel != null ? viewModel.getCarWidth() : null;
				updateRegistration(17, carWidth);
				carWidthValue = carWidth != null ? carWidth.get() : 0;
				hasCarWidth = carWidthValue > 0;
				if (widthDirty != 0L) {
					if (hasCarWidth) {
						eValue |= 0x8000000000L;
					} else {
						eValue |= 0x4000000000L;
					}
				}
			} else {
				carWidth = null;
				carWidthValue = 0;
				hasCarWidth = false;
			}
		} else {
			// Nothing relevant changed, so every local stays at its default and each setter below
			// is skipped by its mask.
			showPlusMemberPromote = false;
			regulationDivisionResId = 0;
			hasRegulationDivision = false;
			carTotalWeight = null;
			carTotalWeightValue = 0;
			hasCarTotalWeight = false;
			chargeDivisionResId = 0;
			hasChargeDivision = false;
			carLength = null;
			carLengthValue = 0;
			hasCarLength = false;
			carHeight = null;
			carHeightValue = 0;
			hasCarHeight = false;
			maxCapacity = null;
			maxCapacityValue = 0;
			hasMaxCapacity = false;
			dangerLetterText = null;
			carWidth = null;
			carWidthValue = 0;
			hasCarWidth = false;
		}
		boolean showTotalWeightPromote;
		// Reached only when bit 0x800000000 was set, meaning the total weight or the spec flag
		// changed while the spec promote is on. The weight is reread so that the row is active
		// exactly when the weight is 0 or less. For example, a weight of 1500 gives
		// hasCarTotalWeight true and therefore showTotalWeightPromote false.
		if ((0x800000000L & eValue) != 0L) {
			ObservableInt totalWeight = viewModel != null ? viewModel.getCarTotalWeight() : carTotalWeight;
			updateRegistration(5, totalWeight);
			if (totalWeight != null) {
				carTotalWeightValue = totalWeight.get();
			}
			hasCarTotalWeight = carTotalWeightValue > 0;
			if ((eValue & 0x300020L) != 0L) {
				if (hasCarTotalWeight) {
					eValue |= 0x2000000000L;
				} else {
					eValue |= 0x1000000000L;
				}
			}
			showTotalWeightPromote = !hasCarTotalWeight;
		} else {
			showTotalWeightPromote = false;
		}
		String chargeDivisionText;
		// Set only when the charge division id is positive, so getString never receives 0 here.
		if ((eValue & 0x800000000000L) != 0L) {
			chargeDivisionText = getRoot().getContext().getString(chargeDivisionResId);
		} else {
			chargeDivisionText = null;
		}
		boolean showLengthPromote;
		// Bit 0x800000 means the spec promote is on. In that case the length row is active exactly
		// when the length is 0 or less.
		if ((eValue & 0x800000L) != 0L) {
			if (viewModel != null) {
				carLength = viewModel.getCarLength();
			}
			updateRegistration(11, carLength);
			if (carLength != null) {
				carLengthValue = carLength.get();
			}
			hasCarLength = carLengthValue > 0;
			if ((eValue & 0x300800L) != 0L) {
				if (hasCarLength) {
					eValue |= 0x200000000L;
				} else {
					eValue |= 0x100000000L;
				}
			}
			showLengthPromote = !hasCarLength;
		} else {
			showLengthPromote = false;
		}
		boolean showHeightPromote;
		// Height follows the same rule through bit 0x8000000, falling back to the first-pass
		// observable when there is no view model.
		if ((eValue & 0x8000000L) != 0L) {
			ObservableInt height = viewModel != null ? viewModel.getCarHeight() : carHeight;
			updateRegistration(13, height);
			if (height != null) {
				carHeightValue = height.get();
			}
			hasCarHeight = carHeightValue > 0;
			if ((eValue & 0x302000L) != 0L) {
				if (hasCarHeight) {
					eValue |= 0x20000000L;
				} else {
					eValue |= 0x10000000L;
				}
			}
			showHeightPromote = !hasCarHeight;
		} else {
			showHeightPromote = false;
		}
		boolean showMaxCapacityPromote;
		if ((eValue & 0x200000000000L) != 0L) {
			ObservableInt capacity = viewModel != null ? viewModel.getMaxCapacity() : maxCapacity;
			updateRegistration(14, capacity);
			if (capacity != null) {
				maxCapacityValue = capacity.get();
			}
			hasMaxCapacity = maxCapacityValue > 0;
			if ((eValue & 0x304000L) != 0L) {
				// Sets the same has or no-data bits as the first pass, so the max capacity text
				// choice below stays consistent with it.
				eValue |= hasMaxCapacity ? 2199023255552L : 1099511627776L;
			}
			showMaxCapacityPromote = !hasMaxCapacity;
		} else {
			showMaxCapacityPromote = false;
		}
		boolean showWidthPromote;
		if ((eValue & 0x80000000000L) != 0L) {
			if (viewModel != null) {
				carWidth = viewModel.getCarWidth();
			}
			updateRegistration(17, carWidth);
			if (carWidth != null) {
				carWidthValue = carWidth.get();
			}
			hasCarWidth = carWidthValue > 0;
			if ((eValue & 0x320000L) != 0L) {
				// The width repeats the same has or no-data bits, 0x8000000000 or 0x4000000000.
				eValue |= hasCarWidth ? 549755813888L : 274877906944L;
			}
			showWidthPromote = !hasCarWidth;
		} else {
			showWidthPromote = false;
		}
		String regulationDivisionText = (eValue & 0x80000000L) != 0L ? getRoot().getContext().getString(regulationDivisionResId) : null;
		long lengthPromoteFlags = eValue & 0x300802L;
		// This is the final promote gate. A row is active only if its mask matched and the spec
		// promote is on; otherwise it is false. For example, a spec flag of false with a length of
		// 0 leaves showLengthPromote false.
		if (lengthPromoteFlags == 0L || !showCarSpecPromote) {
			showLengthPromote = false;
		}
		long heightPromoteFlags = eValue & 0x302002L;
		boolean heightPromote = heightPromoteFlags != 0L && showCarSpecPromote ? showHeightPromote : false;
		long regulationFlags = eValue & 0x300004L;
		// The regulation text survives only when its id is positive; otherwise the row's sub label
		// is set to null.
		if (regulationFlags == 0L || !hasRegulationDivision) {
			regulationDivisionText = null;
		}
		long totalWeightPromoteFlags = eValue & 0x300022L;
		if (totalWeightPromoteFlags == 0L || !showCarSpecPromote) {
			showTotalWeightPromote = false;
		}
		long widthPromoteFlags = eValue & 0x320002L;
		boolean widthPromote = widthPromoteFlags == 0L || !showCarSpecPromote ? false : showWidthPromote;
		long maxCapacityPromoteFlags = eValue & 0x304002L;
		boolean maxCapacityPromote = maxCapacityPromoteFlags == 0L || !showCarSpecPromote ? false : showMaxCapacityPromote;
		long chargeDivisionFlags = eValue & 0x300100L;
		// The charge division text is kept only when its id is positive and its mask matched.
		String chargeDivisionValue = chargeDivisionFlags == 0L || !hasChargeDivision ? null : chargeDivisionText;
		String heightText;
		if ((eValue & 0x20000000L) != 0L) {
			// Puts the height number into the milometer_long string. It is built only when
			// hasCarHeight set bit 0x20000000, so a height of 0 never reaches this format.
			heightText = getRoot().getResources().getString(R.string.milometer_long, Integer.valueOf(carHeightValue));
		} else {
			heightText = null;
		}
		String maxCapacityText;
		if ((eValue & 0x20000000000L) != 0L) {
			maxCapacityText = getRoot().getResources().getString(R.string.kilo_gram, Integer.valueOf(maxCapacityValue));
		} else {
			maxCapacityText = null;
		}
		String widthText;
		if ((eValue & 0x8000000000L) != 0L) {
			widthText = getRoot().getResources().getString(R.string.milometer_long, Integer.valueOf(carWidthValue));
		} else {
			widthText = null;
		}
		String lengthText;
		if ((eValue & 0x200000000L) != 0L) {
			lengthText = getRoot().getResources().getString(R.string.milometer_long, Integer.valueOf(carLengthValue));
		} else {
			lengthText = null;
		}
		String totalWeightText;
		if ((eValue & 0x2000000000L) != 0L) {
			totalWeightText = getRoot().getResources().getString(R.string.kilo_gram, Integer.valueOf(carTotalWeightValue));
		} else {
			totalWeightText = null;
		}
		long heightFlags = eValue & 0x302000L;
		// If the height mask matched but the value isn't positive, no_data replaces the null from
		// above. If the mask missed, the text is cleared and setSubLabel below is skipped as well.
		if (heightFlags != 0L) {
			if (!hasCarHeight) {
				heightText = getRoot().getResources().getString(R.string.no_data);
			}
		} else {
			heightText = null;
		}
		long lengthFlags = eValue & 0x300800L;
		if (lengthFlags != 0L) {
			if (!hasCarLength) {
				lengthText = getRoot().getResources().getString(R.string.no_data);
			}
		} else {
			lengthText = null;
		}
		long totalWeightFlags = eValue & 0x300020L;
		if (totalWeightFlags != 0L) {
			if (!hasCarTotalWeight) {
				totalWeightText = getRoot().getResources().getString(R.string.no_data);
			}
		} else {
			totalWeightText = null;
		}
		long widthFlags = eValue & 0x320000L;
		if (widthFlags != 0L) {
			if (!hasCarWidth) {
				widthText = getRoot().getResources().getString(R.string.no_data);
			}
		} else {
			widthText = null;
		}
		long maxCapacityFlags = eValue & 0x304000L;
		if (maxCapacityFlags != 0L) {
			if (!hasMaxCapacity) {
				maxCapacityText = getRoot().getResources().getString(R.string.no_data);
			}
		} else {
			maxCapacityText = null;
		}
		// Visibility of the plus-member block follows its observable and is updated only for a new
		// model, full invalidation or a slot 0 change.
		if ((eValue & 0x300001L) != 0L) {
			ViewExtensionsKt.setVisibleIf(this.plusMemberPromoteLayout, showPlusMemberPromote);
		}
		if ((eValue & 0x280000L) != 0L) {
			this.plusCoursePromoteButton.setTextColor(mainColor);
			// Passes the main color and the guideline white color resource to RouteStyleMapper for
			// the button's styling.
			RouteStyleMapper.applyTextSizeFromView(this.plusCoursePromoteButton, R.dimen.beginner_register_register_button_radius, this.plusCoursePromoteButton, Integer.valueOf(mainColor), Integer.valueOf(ViewDataBinding.getColorFromResource(this.plusCoursePromoteButton, R.color.guideline_contents_color_white)));
		}
		// Static content is set only on full invalidation: the click listener, the header text,
		// and each row's label and flags. Labels follow the code, not the field names. nameRow
		// shows charge division, modelRow danger letter, colorRow height, pickerRow length,
		// actionRow width, noteRow total weight, priceRow regulation division and sizeRow max
		// capacity.
		if ((eValue & 0x200000L) != 0L) {
			this.plusCoursePromoteButton.setOnClickListener(this.clickListener);
			this.header.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_route_related_info));
			// Each row is refreshed and cleared before its flags and label are set. setFlagK is
			// TRUE only for colorRow, pickerRow, priceRow and sizeRow.
			this.noteRow.refresh();
			this.noteRow.clearState();
			this.noteRow.setFlagI(Boolean.TRUE);
			this.noteRow.setFlagK(Boolean.FALSE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_car_total_weight, this.noteRow);
			this.colorRow.refresh();
			this.colorRow.clearState();
			this.colorRow.setFlagI(Boolean.TRUE);
			this.colorRow.setFlagK(Boolean.TRUE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_height, this.colorRow);
			this.pickerRow.refresh();
			this.pickerRow.clearState();
			this.pickerRow.setFlagI(Boolean.TRUE);
			this.pickerRow.setFlagK(Boolean.TRUE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_length, this.pickerRow);
			this.actionRow.refresh();
			this.actionRow.clearState();
			this.actionRow.setFlagI(Boolean.TRUE);
			this.actionRow.setFlagK(Boolean.FALSE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_width, this.actionRow);
			this.nameRow.refresh();
			this.nameRow.clearState();
			this.nameRow.setFlagI(Boolean.TRUE);
			this.nameRow.setFlagK(Boolean.FALSE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_charge_division, this.nameRow);
			this.modelRow.refresh();
			this.modelRow.clearState();
			this.modelRow.setFlagI(Boolean.TRUE);
			this.modelRow.setFlagK(Boolean.FALSE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_danger_letter, this.modelRow);
			// statusLabel gets its text only from TextViewExtKt.setPremiumNotice, once per full
			// invalidation.
			TextViewExtKt.setPremiumNotice(this.statusLabel);
			this.priceRow.refresh();
			this.priceRow.clearState();
			this.priceRow.setFlagI(Boolean.TRUE);
			this.priceRow.setFlagK(Boolean.TRUE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_regulation_division, this.priceRow);
			this.sizeRow.refresh();
			this.sizeRow.clearState();
			this.sizeRow.setFlagI(Boolean.TRUE);
			this.sizeRow.setFlagK(Boolean.TRUE);
			TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_type_max_capacity, this.sizeRow);
		}
		// The car-spec block shows when the flag read at slot 1 is true; it stays hidden when
		// there is no view model.
		if ((0x300002L & eValue) != 0L) {
			ViewExtensionsKt.setVisibleIf(this.carSpecPromoteLayout, showCarSpecPromote);
		}
		// Sub labels and active states are pushed only for rows whose masks matched, so an
		// unchanged row keeps its previous text.
		if (totalWeightFlags != 0L) {
			this.noteRow.setSubLabel(totalWeightText);
		}
		if (totalWeightPromoteFlags != 0L) {
			this.noteRow.setActive(showTotalWeightPromote);
		}
		if (heightFlags != 0L) {
			this.colorRow.setSubLabel(heightText);
		}
		if (heightPromoteFlags != 0L) {
			this.colorRow.setActive(heightPromote);
		}
		if (lengthFlags != 0L) {
			this.pickerRow.setSubLabel(lengthText);
		}
		if (lengthPromoteFlags != 0L) {
			this.pickerRow.setActive(showLengthPromote);
		}
		if (widthFlags != 0L) {
			this.actionRow.setSubLabel(widthText);
		}
		if (widthPromoteFlags != 0L) {
			this.actionRow.setActive(widthPromote);
		}
		// nameRow, modelRow and priceRow get a sub label but no active state from this binding.
		if (chargeDivisionFlags != 0L) {
			this.nameRow.setSubLabel(chargeDivisionValue);
		}
		if ((eValue & 0x310000L) != 0L) {
			this.modelRow.setSubLabel(dangerLetterText);
		}
		if (regulationFlags != 0L) {
			this.priceRow.setSubLabel(regulationDivisionText);
		}
		if (maxCapacityFlags != 0L) {
			this.sizeRow.setSubLabel(maxCapacityText);
		}
		if (maxCapacityPromoteFlags != 0L) {
			this.sizeRow.setActive(maxCapacityPromote);
		}
		// The included rows run their own bindings after their values are set above, so the new
		// sub labels and states take effect in this same pass.
		executeBindingsOn(this.header);
		executeBindingsOn(this.priceRow);
		executeBindingsOn(this.nameRow);
		executeBindingsOn(this.colorRow);
		executeBindingsOn(this.actionRow);
		executeBindingsOn(this.pickerRow);
		executeBindingsOn(this.noteRow);
		executeBindingsOn(this.sizeRow);
		executeBindingsOn(this.modelRow);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return this.header.hasPendingBindings() || this.priceRow.hasPendingBindings() || this.nameRow.hasPendingBindings() || this.colorRow.hasPendingBindings() || this.actionRow.hasPendingBindings() || this.pickerRow.hasPendingBindings() || this.noteRow.hasPendingBindings() || this.sizeRow.hasPendingBindings() || this.modelRow.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing. 0x200000 is part of every mask in executeBindings, so any
			// bit it overwrites is recomputed anyway.
			this.dirtyFlags = 0x200000L;
		}
		this.header.invalidateAll();
		this.priceRow.invalidateAll();
		this.nameRow.invalidateAll();
		this.colorRow.invalidateAll();
		this.actionRow.invalidateAll();
		this.pickerRow.invalidateAll();
		this.noteRow.invalidateAll();
		this.sizeRow.invalidateAll();
		this.modelRow.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((VehicleRegisterInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
