/*
 * Binds a landscape fragment layout to a DriveMapViewModel and fourteen other view models, handing
 * them to twelve included widget bindings and driving visibility and animations of the root, two
 * guide-list buttons and an extra view. Setters and observable callbacks only store values and OR
 * bits into mDirtyFlags under the object lock, then ask for a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose inputs are dirty, pushes them
 * to the views and then runs each included binding. Observables read from the drive map model and
 * the next-road-name field are re-registered whenever their branch is evaluated, so their later
 * changes come back through onFieldChange.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidePointViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import drive.DriveMapViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

public final class FragmentSoldavioFollowHighwayBindingLandImpl extends FragmentSoldavioFollowHighwayBinding {
	/**
	 * Describes the twelve included layouts attached under the root; 17 is the total number of
	 * view slots that mapBindings fills.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
	public static final SparseIntArray sViewsWithIds;

	/* flag mapping
		flag 0 (0x1L): data.isLoading
		flag 1 (0x2L): contentView
		flag 2 (0x4L): zoomControl
		flag 3 (0x8L): data.mapVisible
		flag 4 (0x10L): vicsTime
		flag 5 (0x20L): speedLimit
		flag 6 (0x40L): tripView
		flag 7 (0x80L): guideContainer
		flag 8 (0x100L): data.mapVisible
		flag 9 (0x200L): roadNameViewModel.nextRoadName
		flag 10 (0x400L): mapMenuButton
		flag 11 (0x800L): data.rootVisible
		flag 12 (0x1000L): compassBinding
		flag 13 (0x2000L): guidePointList
		flag 14 (0x4000L): data.isLoading
		flag 15 (0x8000L): speedLimitViewModel
		flag 16 (0x10000L): copyrightModel
		flag 17 (0x20000L): evvoToViewModel
		flag 18 (0x40000L): roadCategoryState
		flag 19 (0x80000L): shortcutIconsViewModel
		flag 20 (0x100000L): backgroundModel
		flag 21 (0x200000L): compassViewModel
		flag 22 (0x400000L): freeWordBoxViewModel
		flag 23 (0x800000L): roadNameViewModel
		flag 24 (0x1000000L): guidePointViewModel
		flag 25 (0x2000000L): mapPartsViewModel
		flag 26 (0x4000000L): mapTimeViewModel
		flag 27 (0x8000000L): zoomViewModel
		flag 28 (0x10000000L): data
		flag 29 (0x20000000L): scrollMenuViewModel
		flag 30 (0x40000000L): invalidateAll
		flags 31-38: branches taken on the negated observable values
	flag mapping end*/
	public long mDirtyFlags = -1L;
	static {
		// Index 0 is the root, so each include's binding lands in slots 4 through 15 of the
		// bindings array, in the same order as the layout names and layout ids.
		INCLUDES.setIncludes(
				0,
				new String[] {"widget_copyright_view", "widget_map_header", "widget_guide_point_list", "widget_speed_limit_view", "widget_change_road_type_view", "widget_follow_navi_current_street_name", "widget_map_menu_button_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_current_position_fab", "widget_scoll_menu_view"},
				new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
				new int[] {R.layout.widget_copyright_view, R.layout.widget_map_header, R.layout.widget_guide_point_list, R.layout.widget_speed_limit_view, R.layout.widget_change_road_type_view, R.layout.widget_follow_navi_current_street_name, R.layout.widget_map_menu_button_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_current_position_fab, R.layout.widget_scoll_menu_view});
		// Views that only need an id lookup; side_menu_space gets slot 16 but is not stored in a
		// field here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.side_menu_space, 16);
	}
	// views
	public final app.databinding2.WidgetCopyrightViewBinding mboundView10;
	/**
	 * Root ConstraintLayout; its visibility follows the drive map model's panel-visible
	 * observable.
	 */
	public final ConstraintLayout mboundView0;
	public final app.databinding2.WidgetFollowNaviCurrentStreetNameBinding mboundView11;
	public final app.databinding2.WidgetScollMenuViewBinding mboundView12;

	/**
	 * Public entry point: mapBindings walks the inflated root once and returns the 17-slot array
	 * the private constructor unpacks.
	 */
	public FragmentSoldavioFollowHighwayBindingLandImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
	}
	private FragmentSoldavioFollowHighwayBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 15 is the number of observer slots, matching the local field ids 0 to 14 handled in
		// onFieldChange; the casts assume the slot layout set up in the static block.
		super(bindingComponent, root, 15, null
			, (app.databinding2.WidgetChangeRoadTypeViewBinding) bindings[8]
			, (app.databinding2.WidgetCurrentPositionFabBinding) bindings[14]
			, (CloseGuideListButton) bindings[3]
			, (app.databinding2.WidgetMapHeaderBinding) bindings[5]
			, (app.databinding2.WidgetGuidePointListBinding) bindings[6]
			, (View) bindings[1]
			, (app.databinding2.WidgetMapCompassViewBinding) bindings[11]
			, (app.databinding2.WidgetMapMenuButtonViewBinding) bindings[10]
			, (app.databinding2.WidgetSpeedLimitViewBinding) bindings[7]
			, (app.databinding2.WidgetVicsTimeViewBinding) bindings[13]
			, (OpenGuideListButton) bindings[2]
			, (app.databinding2.WidgetZoomControllerViewBinding) bindings[12]
		);
		// setContainedBinding links each included binding to this parent so its lifecycle and
		// rebinds follow this binding.
		setContainedBinding(contentView);
		setContainedBinding(tripView);
		// Clearing the tag on plain bound views removes the layout's binding tag so it is not
		// mistaken for a binding.
		this.closeGuideListButton.setTag(null);
		setContainedBinding(guideContainerBinding);
		setContainedBinding(guidePointListBinding);
		this.extraView.setTag(null);
		setContainedBinding(compassBinding);
		setContainedBinding(mapMenuButtonBinding);
		// The three includes without a named field in the superclass are kept here; they must be
		// assigned before invalidateAll below, which calls invalidateAll on each of them.
		mboundView10 = ((app.databinding2.WidgetCopyrightViewBinding) bindings[4]);
		setContainedBinding(mboundView10);
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		this.mboundView0.setTag(null);
		mboundView11 = ((app.databinding2.WidgetFollowNaviCurrentStreetNameBinding) bindings[9]);
		setContainedBinding(mboundView11);
		mboundView12 = ((app.databinding2.WidgetScollMenuViewBinding) bindings[15]);
		setContainedBinding(mboundView12);
		setContainedBinding(speedLimitBinding);
		setContainedBinding(vicsTimeBinding);
		this.openGuideListButton.setTag(null);
		setContainedBinding(zoomControlBinding);
		// Lets a later lookup on the root view find this binding instance.
		root.setTag(R.id.dataBinding, this);
		// Marks everything dirty and schedules the first full bind; it must stay last because it
		// touches every included binding field.
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Own flags are read under the same lock that setters and callbacks use to write them.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any included binding also counts, so the first include with pending
		// bindings ends the check with true.
		if (mboundView10.hasPendingBindings()) {
			return true;
		}
		if (guideContainerBinding.hasPendingBindings()) {
			return true;
		}
		if (guidePointListBinding.hasPendingBindings()) {
			return true;
		}
		if (speedLimitBinding.hasPendingBindings()) {
			return true;
		}
		if (contentView.hasPendingBindings()) {
			return true;
		}
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		if (mapMenuButtonBinding.hasPendingBindings()) {
			return true;
		}
		if (compassBinding.hasPendingBindings()) {
			return true;
		}
		if (zoomControlBinding.hasPendingBindings()) {
			return true;
		}
		if (vicsTimeBinding.hasPendingBindings()) {
			return true;
		}
		if (tripView.hasPendingBindings()) {
			return true;
		}
		if (mboundView12.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Overwrites rather than ORs: the single invalidate bit is part of every direct
				// update mask in executeBindings, so all dependent values get recomputed.
				mDirtyFlags = 0x40000000L;
		}
		// Each included binding is invalidated too, so it refreshes even when none of its
		// variables changed.
		mboundView10.invalidateAll();
		guideContainerBinding.invalidateAll();
		guidePointListBinding.invalidateAll();
		speedLimitBinding.invalidateAll();
		contentView.invalidateAll();
		mboundView11.invalidateAll();
		mapMenuButtonBinding.invalidateAll();
		compassBinding.invalidateAll();
		zoomControlBinding.invalidateAll();
		vicsTimeBinding.invalidateAll();
		tripView.invalidateAll();
		mboundView12.invalidateAll();
		// Only schedules the bind; the view work happens later in executeBindings.
		requestRebind();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the observer slot passed to updateRegistration; an unknown slot returns
		// false, so no rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onChangeIsLoading((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeRoadTypeView((app.databinding2.WidgetChangeRoadTypeViewBinding) object, fieldId);
			case 2 :
				return onChangeMenuView((app.databinding2.WidgetZoomControllerViewBinding) object, fieldId);
			case 3 :
				return onChangeTrafficInfoAndOpenGuide((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeOpenVicsView((app.databinding2.WidgetVicsTimeViewBinding) object, fieldId);
			case 5 :
				return onChangeSpeedLimitView((app.databinding2.WidgetSpeedLimitViewBinding) object, fieldId);
			case 6 :
				return onChangeScrollMenuView((app.databinding2.WidgetCurrentPositionFabBinding) object, fieldId);
			case 7 :
				return onChangeOpenGuide((app.databinding2.WidgetMapHeaderBinding) object, fieldId);
			case 8 :
				return onChangeMapVisible((ObservableBoolean) object, fieldId);
			case 9 :
				return onChangeNextRoadNameField((ObservableField<String>) object, fieldId);
			case 10 :
				return onChangeMapMenuButton((app.databinding2.WidgetMapMenuButtonViewBinding) object, fieldId);
			case 11 :
				return onChangeLocalMap((ObservableBoolean) object, fieldId);
			case 12 :
				return onChangeCompass((app.databinding2.WidgetMapCompassViewBinding) object, fieldId);
			case 13 :
				return onChangeGuidePointList((app.databinding2.WidgetGuidePointListBinding) object, fieldId);
			case 14 :
				return onChangeIsLoadingForGuide((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
		// fieldId 0 means the whole observable changed; other property ids are ignored and return
		// false. Every handler below follows this pattern, each with its own bit.
		if (fieldId == 0) {
			synchronized(this) {
					// Bit 0x1 is in masks 0x50804b09 and 0x50800201, so a scroll-state change
					// recomputes road-name and trip-view visibility.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRoadTypeView(app.databinding2.WidgetChangeRoadTypeViewBinding RoadTypeView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMenuView(app.databinding2.WidgetZoomControllerViewBinding MenuView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTrafficInfoAndOpenGuide(ObservableBoolean TrafficInfoAndOpenGuide, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeOpenVicsView(app.databinding2.WidgetVicsTimeViewBinding OpenVicsView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSpeedLimitView(app.databinding2.WidgetSpeedLimitViewBinding SpeedLimitView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeScrollMenuView(app.databinding2.WidgetCurrentPositionFabBinding ScrollMenuView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeOpenGuide(app.databinding2.WidgetMapHeaderBinding OpenGuide, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMapVisible(ObservableBoolean MapVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNextRoadNameField(ObservableField<String> NextRoadNameField, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Bit 0x200 only reaches the road-name branch; a name change while scrolling
					// still ends with the street-name view not visible.
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMapMenuButton(app.databinding2.WidgetMapMenuButtonViewBinding MapMenuButton, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLocalMap(ObservableBoolean LocalMap, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Bit 0x800 triggers only the panel-visible branch and the root's setVisibleIf
					// call.
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCompass(app.databinding2.WidgetMapCompassViewBinding Compass, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGuidePointList(app.databinding2.WidgetGuidePointListBinding GuidePointList, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIsLoadingForGuide(ObservableBoolean IsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Bit 0x4000 feeds masks 0x50004008, 0x50004100 and 0x50004000, so scroll
					// changes re-evaluate both guide-list buttons, the guide point list and the
					// road-type and speed-limit enabled state.
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The owner is passed down to every included binding so LiveData inside them observes the
		// same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		mboundView10.setLifecycleOwner(lifecycleOwner);
		guideContainerBinding.setLifecycleOwner(lifecycleOwner);
		guidePointListBinding.setLifecycleOwner(lifecycleOwner);
		speedLimitBinding.setLifecycleOwner(lifecycleOwner);
		contentView.setLifecycleOwner(lifecycleOwner);
		mboundView11.setLifecycleOwner(lifecycleOwner);
		mapMenuButtonBinding.setLifecycleOwner(lifecycleOwner);
		compassBinding.setLifecycleOwner(lifecycleOwner);
		zoomControlBinding.setLifecycleOwner(lifecycleOwner);
		vicsTimeBinding.setLifecycleOwner(lifecycleOwner);
		tripView.setLifecycleOwner(lifecycleOwner);
		mboundView12.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setInfo(CarRoadCategoryState Info) {
		// The field is written before the dirty bit is set, so a bind triggered by that bit reads
		// the new value. All setters below use this order.
		this.mInfo = Info;
		synchronized(this) {
			mDirtyFlags |= 0x40000L;
		}
		// Notifies observers of this binding under the given property id, then schedules a rebind;
		// the id is used as given.
		notifyPropertyChanged(27);
		super.requestRebind();
	}
	@Override
	public final void setStatus(MapPartsViewModel Status) {
		this.mMapPartsViewModel = Status;
		synchronized(this) {
			mDirtyFlags |= 0x2000000L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}
	@Override
	public final void setLocation(BackgroundModel Location) {
		this.mBackgroundModel = Location;
		synchronized(this) {
			mDirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}
	@Override
	public final void setEvvoToViewModel(EvvoToViewModel EvvoToViewModel) {
		this.mEvvoToViewModel = EvvoToViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}
	@Override
	public final void setFreeWordBoxViewModel(MapFreeWordBoxViewModel FreeWordViewModel) {
		this.mFreeWordBoxViewModel = FreeWordViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}
	@Override
	public final void setGuidePointViewModel(GuidePointViewModel TrafficViewModel) {
		this.mGuidePointViewModel = TrafficViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1000000L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}
	@Override
	public final void setMapCompassViewModel(MapCompassViewModel RouteViewModel) {
		this.mMapCompassViewModel = RouteViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(184);
		super.requestRebind();
	}
	@Override
	public final void setCopyrightModel(CopyrightModel GuideViewModel) {
		this.mCopyrightModel = GuideViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(185);
		super.requestRebind();
	}
	@Override
	public final void setMapShortcutIconsViewModel(MapShortcutIconsViewModel ShortcutIconsViewModel) {
		this.mMapShortcutIconsViewModel = ShortcutIconsViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x80000L;
		}
		notifyPropertyChanged(187);
		super.requestRebind();
	}
	@Override
	public final void setMapScrollMenuViewModel(MapScrollMenuViewModel VicsViewModel) {
		this.mMapScrollMenuViewModel = VicsViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x20000000L;
		}
		notifyPropertyChanged(255);
		super.requestRebind();
	}
	@Override
	public final void setSpeedLimitViewModel(SpeedLimitViewModel SpeedLimitViewModel) {
		this.mSpeedLimitViewModel = SpeedLimitViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(264);
		super.requestRebind();
	}
	@Override
	public final void setRoadNameViewModel(RoadNameViewModel RoadNameViewModel) {
		this.mRoadNameViewModel = RoadNameViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x800000L;
		}
		notifyPropertyChanged(277);
		super.requestRebind();
	}
	@Override
	public final void setMapTimeMenuViewModel(MapTimeMenuViewModel MapTimeViewModel) {
		this.mMapTimeMenuViewModel = MapTimeViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4000000L;
		}
		notifyPropertyChanged(326);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed atomically; a change that arrives during this bind sets
		// fresh bits and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// All variables are read once into locals so the whole pass uses one consistent set of
		// inputs.
		SpeedLimitViewModel speedLimitViewModel = this.mSpeedLimitViewModel;
		CopyrightModel copyrightModel = this.mCopyrightModel;
		EvvoToViewModel evvoToViewModel = this.mEvvoToViewModel;
		CarRoadCategoryState roadCategoryState = this.mInfo;
		MapShortcutIconsViewModel shortcutIconsViewModel = this.mMapShortcutIconsViewModel;
		BackgroundModel backgroundModel = this.mBackgroundModel;
		MapCompassViewModel compassViewModel = this.mMapCompassViewModel;
		MapFreeWordBoxViewModel freeWordBoxViewModel = this.mFreeWordBoxViewModel;
		RoadNameViewModel roadNameViewModel = this.mRoadNameViewModel;
		GuidePointViewModel guidePointViewModel = this.mGuidePointViewModel;
		MapPartsViewModel mapPartsViewModel = this.mMapPartsViewModel;
		MapTimeMenuViewModel mapTimeViewModel = this.mMapTimeMenuViewModel;
		MapZoomControlViewModel zoomViewModel = this.mZoomControlViewModel;
		DriveMapViewModel data = this.mData;
		MapScrollMenuViewModel scrollMenuViewModel = this.mMapScrollMenuViewModel;
		boolean dataIsLoadingHApply;
		boolean dataIsLoadingH;
		int dataStartMargin;
		int dataEndMargin;
		boolean dataRootVisibleH;
		boolean dataIsLoadingHApply1;
		boolean dataMapVisibleHApply;
		int guidePointListPointCount;
		int guidePointListPageIndex;

		// Outer gate: skip every drive-model read unless invalidate, data, roadNameViewModel or
		// one of the observables at slots 0, 3, 8, 11 or 14 changed.
		if ((dirtyFlags & 0x50804b09L) != 0) {
			// Scroll state for the road-name and trip-view visibility. The bits set below choose
			// the later branch, for example isScroll false gives !false = true, sets 0x400000000
			// and the next-road-name read runs.
			if ((dirtyFlags & 0x50800201L) != 0) {
				ObservableBoolean dataIsLoading;
				if (data != null) {
					dataIsLoading = data.isScroll();
				} else {
					dataIsLoading = null;
				}
				// Registering at slot 0 replaces any earlier observable there, so a new data
				// object moves the listener over.
				updateRegistration(0, dataIsLoading);
				if (dataIsLoading != null) {
					dataIsLoadingH = dataIsLoading.get();
				} else {
					dataIsLoadingH = false;
				}
				dataIsLoadingHApply = !dataIsLoadingH;
				if (dataIsLoadingHApply) {
					dirtyFlags |= 0x400000000L;
				} else {
					dirtyFlags |= 0x200000000L;
				}
			} else {
				dataIsLoadingH = false;
				dataIsLoadingHApply = false;
			}
			// The two animation values are passed to the open-guide button; with a null data both
			// stay 0.
			if ((dirtyFlags & 0x50004008L) != 0 && data != null) {
				dataEndMargin = data.getHideFadeOutAnim();
				dataStartMargin = data.getShowFadeInAnim();
			} else {
				dataStartMargin = 0;
				dataEndMargin = 0;
			}
			// Pulls the right-side show/hide animation values and map-controls visibility for the
			// close button and the guide point list; a null data gives 0, 0 and not-visible.
			if ((dirtyFlags & 0x50004100L) != 0) {
				ObservableBoolean dataMapVisible;
				if (data != null) {
					guidePointListPointCount = data.getShowFromRightAnim();
					guidePointListPageIndex = data.getHideToRightAnim();
					dataMapVisible = data.getMapControlsVisible();
				} else {
					dataMapVisible = null;
					guidePointListPointCount = 0;
					guidePointListPageIndex = 0;
				}
				updateRegistration(8, dataMapVisible);
				// A null observable reads as not visible, so the negated value is then true.
				dataMapVisibleHApply = !(dataMapVisible != null ? dataMapVisible.get() : false);
				dirtyFlags |= dataMapVisibleHApply ? 0x100000000L : 0x80000000L;
			} else {
				dataMapVisibleHApply = false;
				guidePointListPointCount = 0;
				guidePointListPageIndex = 0;
			}
			if ((dirtyFlags & 0x50000800L) != 0) {
				ObservableBoolean dataRootVisible;
				if (data != null) {
					dataRootVisible = data.getPanelVisible();
				} else {
					dataRootVisible = null;
				}
				// A null data or observable leaves dataRootVisibleH false, which the root's
				// setVisibleIf call then receives.
				updateRegistration(11, dataRootVisible);
				if (dataRootVisible != null) {
					dataRootVisibleH = dataRootVisible.get();
				} else {
					dataRootVisibleH = false;
				}
			} else {
				dataRootVisibleH = false;
			}
			// Reads scroll state a second time under slot 14; the same value drives different
			// masks than slot 0, so changes are tracked per consumer.
			if ((dirtyFlags & 0x50004108L) != 0) {
				ObservableBoolean dataIsLoading;
				if (data != null) {
					dataIsLoading = data.isScroll();
				} else {
					dataIsLoading = null;
				}
				updateRegistration(14, dataIsLoading);
				dataIsLoadingHApply1 = !(dataIsLoading != null ? dataIsLoading.get() : false);
				// These branch bits are only set when their consumer mask is dirty, so later
				// checks skip reads no dirty output needs.
				if ((dirtyFlags & 0x50004100L) != 0) {
					dirtyFlags |= dataIsLoadingHApply1 ? 0x1000000000L : 0x800000000L;
				}
				if ((dirtyFlags & 0x50004008L) != 0) {
					if (dataIsLoadingHApply1) {
						dirtyFlags |= 0x4000000000L;
					} else {
						dirtyFlags |= 0x2000000000L;
					}
				}
			} else {
				dataIsLoadingHApply1 = false;
			}
		} else {
			dataMapVisibleHApply = false;
			dataIsLoadingHApply1 = false;
			guidePointListPageIndex = 0;
			guidePointListPointCount = 0;
			dataIsLoadingHApply = false;
			dataIsLoadingH = false;
			dataStartMargin = 0;
			dataEndMargin = 0;
			dataRootVisibleH = false;
		}
		// both become "map not visible and not loading"
		boolean guidePointListEnabled;
		// Example: map controls not visible (apply true) and not scrolling (apply1 true) give true
		// for both; scrolling with hidden controls gives false for both.
		if ((dirtyFlags & 0x50004100L) != 0) {
			if (dataMapVisibleHApply) {
				guidePointListEnabled = dataIsLoadingHApply1;
			} else {
				guidePointListEnabled = false;
			}
			if (!dataIsLoadingHApply1) {
				dataMapVisibleHApply = false;
			}
		} else {
			dataMapVisibleHApply = false;
			guidePointListEnabled = false;
		}
		boolean dataMapVisibleH;
		// Set only when scrolling is false; then map-controls visibility decides the open-guide
		// button. While scrolling the read is skipped and dataMapVisibleH stays false.
		if ((dirtyFlags & 0x4000000000L) != 0) {
			ObservableBoolean dataMapVisible;
			if (data != null) {
				dataMapVisible = data.getMapControlsVisible();
			} else {
				dataMapVisible = null;
			}
			// Slot 3 holds the same getMapControlsVisible observable as slot 8 but feeds bit 0x8
			// and the open-guide branch.
			updateRegistration(3, dataMapVisible);
			if (dataMapVisible != null) {
				dataMapVisibleH = dataMapVisible.get();
			} else {
				dataMapVisibleH = false;
			}
		} else {
			dataMapVisibleH = false;
		}
		boolean roadNameVisible;
		// Runs only when not scrolling; an empty or null name counts as no name.
		if ((dirtyFlags & 0x400000000L) != 0) {
			ObservableField<String> roadNameViewModelNextRoadName;
			if (roadNameViewModel != null) {
				roadNameViewModelNextRoadName = roadNameViewModel.getNextRoadName();
			} else {
				roadNameViewModelNextRoadName = null;
			}
			updateRegistration(9, roadNameViewModelNextRoadName);
			roadNameVisible = !TextUtils.isEmpty(roadNameViewModelNextRoadName != null ? roadNameViewModelNextRoadName.get() : null);
		} else {
			roadNameVisible = false;
		}
		// Forces false whenever the road-name inputs are clean or scrolling is true. Example: not
		// scrolling with name "A" gives true; scrolling with the same name gives false.
		if ((dirtyFlags & 0x50800201L) == 0 || !dataIsLoadingHApply) {
			roadNameVisible = false;
		}
		// True only when dirty, not scrolling and map controls visible; every other case gives
		// false.
		boolean openGuideButtonVisible = (dirtyFlags & 0x50004008L) != 0 ? dataIsLoadingHApply1 ? dataMapVisibleH : false : false;

		// Road-type and speed-limit enabled state both follow "not scrolling".
		if ((dirtyFlags & 0x50004000L) != 0) {
				this.contentView.setRoadTypeEnabled(dataIsLoadingHApply1);
				this.speedLimitBinding.setEnabled(dataIsLoadingHApply1);
		}
		// The whole drive model object goes to several includes and to both guide-list button
		// adapters; this runs only on invalidate or a new data, not on observable changes.
		if ((dirtyFlags & 0x50000000L) != 0) {
				this.contentView.setRoadTypeInfo(data);
				this.tripView.setLeftState(data);
				CloseGuideListBindingAdapter.bindCloseButton(this.closeGuideListButton, data);
				this.guideContainerBinding.refreshViews();
				this.guideContainerBinding.setGuidanceRefreshListener(data);
				this.guidePointListBinding.setPointCount(guidePointListPointCount);
				this.guidePointListBinding.setPageIndex(guidePointListPageIndex);
				this.compassBinding.setCompassHeading(data);
				OpenGuideListBindingAdapter.bindOpenButton(this.openGuideListButton, data);
				this.zoomControlBinding.setMapData(data);
		}
		// Each of these blocks checks invalidate plus one setter bit, so replacing one view model
		// rebinds only its target.
		if ((dirtyFlags & 0x40040000L) != 0) {
				this.contentView.setRoadTypeItem(roadCategoryState);
		}
		// Trip view and scroll menu get the raw scroll flag, not its negation.
		if ((dirtyFlags & 0x50000001L) != 0) {
				ViewExtensionsKt.setVisibleIf(this.tripView.getRoot(), dataIsLoadingH);
				ViewExtensionsKt.setVisibleIf(this.mboundView12.getRoot(), dataIsLoadingH);
		}
		if ((dirtyFlags & 0x40100000L) != 0) {
				this.tripView.setRightState(backgroundModel);
		}
		// The close button, guide point list and extra view share one gate because they depend on
		// the combined visibility computed above.
		if ((dirtyFlags & 0x50004100L) != 0) {
				ViewExtensionsKt.animateVisibilityHidden(this.closeGuideListButton, guidePointListPointCount, guidePointListPageIndex, dataMapVisibleHApply);
				this.guidePointListBinding.setEnabled(guidePointListEnabled);
				ViewExtensionsKt.setVisibleIf(this.extraView, guidePointListEnabled);
		}
		if ((dirtyFlags & 0x40080000L) != 0) {
				this.guideContainerBinding.setRouteData(shortcutIconsViewModel);
		}
		if ((dirtyFlags & 0x40400000L) != 0) {
				this.guideContainerBinding.setFreeWordBoxViewModel(freeWordBoxViewModel);
		}
		if ((dirtyFlags & 0x40020000L) != 0) {
				this.guideContainerBinding.setRecorderModel(evvoToViewModel);
		}
		if ((dirtyFlags & 0x41000000L) != 0) {
				this.guidePointListBinding.setViewModel(guidePointViewModel);
		}
		if ((dirtyFlags & 0x40200000L) != 0) {
				this.compassBinding.setCompassState(compassViewModel);
		}
		if ((dirtyFlags & 0x40010000L) != 0) {
				this.mapMenuButtonBinding.setModel(copyrightModel);
		}
		if ((dirtyFlags & 0x42000000L) != 0) {
				this.mboundView10.setModel(mapPartsViewModel);
		}
		// Root visibility follows the panel observable; a null data passes false.
		if ((dirtyFlags & 0x50000800L) != 0) {
				ViewExtensionsKt.setVisibleIf(this.mboundView0, dataRootVisibleH);
		}
		// The flag is already false unless the model is not scrolling and has a non-empty next
		// road name.
		if ((dirtyFlags & 0x50800201L) != 0) {
				ViewExtensionsKt.setVisibleIf(this.mboundView11.getRoot(), roadNameVisible);
		}
		if ((dirtyFlags & 0x40800000L) != 0) {
				this.mboundView11.bindGuidePointModel(roadNameViewModel);
		}
		// Mask 0x60000000 is invalidate plus the scroll menu setter bit.
		if ((dirtyFlags & 0x60000000L) != 0) {
				this.mboundView12.setViewModel(scrollMenuViewModel);
		}
		if ((dirtyFlags & 0x40008000L) != 0) {
				this.speedLimitBinding.setSpeedLimit(speedLimitViewModel);
		}
		if ((dirtyFlags & 0x44000000L) != 0) {
				this.vicsTimeBinding.setVicsModel(mapTimeViewModel);
		}
		// The show and hide animation values are passed with the final visibility flag; the
		// open-guide button is affected only under this mask.
		if ((dirtyFlags & 0x50004008L) != 0) {
				ViewExtensionsKt.animateVisibilityHidden(this.openGuideListButton, dataStartMargin, dataEndMargin, openGuideButtonVisible);
		}
		if ((dirtyFlags & 0x48000000L) != 0) {
				this.zoomControlBinding.setZoomData(zoomViewModel);
		}
		// Included bindings run after this level has pushed their new variables, so they bind with
		// the latest values in the same frame.
		executeBindingsOn(this.mboundView10);
		executeBindingsOn(this.guideContainerBinding);
		executeBindingsOn(this.guidePointListBinding);
		executeBindingsOn(this.speedLimitBinding);
		executeBindingsOn(this.contentView);
		executeBindingsOn(this.mboundView11);
		executeBindingsOn(this.mapMenuButtonBinding);
		executeBindingsOn(this.compassBinding);
		executeBindingsOn(this.zoomControlBinding);
		executeBindingsOn(this.vicsTimeBinding);
		executeBindingsOn(this.tripView);
		executeBindingsOn(this.mboundView12);
	}

	@Override
	public final void setDriveMapViewModel(DriveMapViewModel CopyrightViewModel) {
		// Setting this bit makes every gate that contains 0x10000000 true, so the next pass
		// re-reads and re-registers every drive-model observable.
		this.mData = CopyrightViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10000000L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}
	@Override
	public final void setMapZoomControlViewModel(MapZoomControlViewModel ZoomViewModel) {
		this.mZoomControlViewModel = ZoomViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8000000L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.info == variableId) {
			setInfo((CarRoadCategoryState) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.status == variableId) {
			setStatus((MapPartsViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.location == variableId) {
			setLocation((BackgroundModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.evvoToViewModel == variableId) {
			setEvvoToViewModel((EvvoToViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.freeWordViewModel == variableId) {
			setFreeWordBoxViewModel((MapFreeWordBoxViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.trafficViewModel == variableId) {
			setGuidePointViewModel((GuidePointViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.routeViewModel == variableId) {
			setMapCompassViewModel((MapCompassViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.guideViewModel == variableId) {
			setCopyrightModel((CopyrightModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.shortcutIconsViewModel == variableId) {
			setMapShortcutIconsViewModel((MapShortcutIconsViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.vicsViewModel == variableId) {
			setMapScrollMenuViewModel((MapScrollMenuViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.speedLimitViewModel == variableId) {
			setSpeedLimitViewModel((SpeedLimitViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.roadNameViewModel == variableId) {
			setRoadNameViewModel((RoadNameViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.mapTimeViewModel == variableId) {
			setMapTimeMenuViewModel((MapTimeMenuViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.copyrightViewModel == variableId) {
			setDriveMapViewModel((DriveMapViewModel) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.zoomViewModel == variableId) {
			setMapZoomControlViewModel((MapZoomControlViewModel) variable);
		}
		else {
			// Unknown ids are reported as not handled so the caller can tell the variable does not
			// belong to this layout.
			variableSet = false;
		}
		return variableSet;
	}
}
