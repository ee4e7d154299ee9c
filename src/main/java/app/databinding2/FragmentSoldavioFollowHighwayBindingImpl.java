/*
 * Binds the follow-highway layout by holding fifteen models, recording each change as a bit in
 * dirtyFlags, and pushing values in executeBindings into the root ConstraintLayout, the two
 * guide-list buttons and twelve included widget bindings. Setters and onFieldChange only set bits
 * under the object lock. executeBindings then takes and clears the mask, derives scroll-mode and
 * road-name bits from DriveMapViewModel observables, and updates only the views whose masks
 * overlap. While scrolling, the trip button and scroll menu become visible, and false is passed
 * for the street name and both guide-list buttons. The constructor maps 17 slots, wires the
 * includes and ends with invalidateAll, so the first pass updates everything.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidePointViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SpeedLimitViewModel;
import com.sysazo.local.navitimedrive.R;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import viewtags.BindingTags;
import drive.DriveMapViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

public final class FragmentSoldavioFollowHighwayBindingImpl extends FragmentSoldavioFollowHighwayBinding {
    /**
     * Slot 0. Its visibility follows getPanelVisible, and it must be present because the
     * constructor calls setTag on it without a check.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Slot 13. It is visible only when the map is not scrolling and the next road name is
     * non-empty.
     */
    public final WidgetFollowNaviCurrentStreetNameBinding streetNameBinding;

    public final WidgetScollMenuViewBinding scrollMenuBinding;

    /**
     * Shadows the base field of the same name, which the constructor leaves null. Code in this
     * class uses this slot-1 field.
     */
    public final OpenGuideListButton openGuideListButton;

    public final CloseGuideListButton closeGuideListButton;

    public final WidgetCopyrightViewBinding copyrightBinding;

    /**
     * Guarded by this. Bits 0–13 come from onFieldChange as 1 << local id, bits 14–28 from the
     * fifteen setters, and bit 29 from invalidateAll. Bits 30–35 are derived only inside
     * executeBindings.
     */
    public long dirtyFlags;

    /**
     * Turns a change on local id i into dirty bit 1 << i; for example, id 8 gives 256. A bit is
     * set only when i2 is 0, and every other i2 or unknown id returns false, which requests no
     * rebind. The cast on object throws ClassCastException if the registered type differs.
     */
    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            // Id 0 is DriveMapViewModel.isScroll as registered by the road-name branch. It drives
            // the road-name, trip and scroll-menu visibility.
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                switch (i2) {
                    case 0:
                        // This lock pairs with the read-and-clear in executeBindings, so a bit set
                        // while a pass runs survives into the next pass.
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 1: {
                WidgetChangeRoadTypeViewBinding changeRoadTypeBinding = (WidgetChangeRoadTypeViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 2: {
                WidgetZoomControllerViewBinding zoomControl = (WidgetZoomControllerViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Id 3 is getMapControlsVisible. It decides which guide-list button shows.
            case 3: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 4: {
                WidgetVicsTimeViewBinding vicsTime = (WidgetVicsTimeViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 16L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 5: {
                WidgetSpeedLimitViewBinding speedLimit = (WidgetSpeedLimitViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 32L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 6: {
                WidgetCurrentPositionFabBinding currentPosition = (WidgetCurrentPositionFabBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 64L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 7: {
                WidgetMapHeaderBinding mapHeader = (WidgetMapHeaderBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 128L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Id 8 is RoadNameViewModel.getNextRoadName. A text change re-evaluates the street
            // name visibility.
            case 8: {
                ObservableField observableField = (ObservableField) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 256L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 9: {
                WidgetMapMenuButtonViewBinding mapMenuButton = (WidgetMapMenuButtonViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 512L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Id 10 is getPanelVisible, which controls rootLayout visibility.
            case 10: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1024L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 11: {
                WidgetMapCompassViewBinding compass = (WidgetMapCompassViewBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2048L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            case 12: {
                WidgetGuidePointListBinding guidePointList = (WidgetGuidePointListBinding) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 4096L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Id 13 is isScroll again, registered by the guide-button branch. One scroll change
            // therefore sets both bit 0 and bit 13.
            case 13: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 8192L;
                        }
                        return true;
                    default:
                        return false;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to all twelve included bindings, in the same order used by
     * executeBindings and invalidateAll.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.copyrightBinding.setLifecycleOwner(lifecycleOwner);
        this.guideContainerBinding.setLifecycleOwner(lifecycleOwner);
        this.guidePointListBinding.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
        this.mapMenuButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.compassBinding.setLifecycleOwner(lifecycleOwner);
        this.zoomControlBinding.setLifecycleOwner(lifecycleOwner);
        this.vicsTimeBinding.setLifecycleOwner(lifecycleOwner);
        this.tripView.setLifecycleOwner(lifecycleOwner);
        this.speedLimitBinding.setLifecycleOwner(lifecycleOwner);
        this.streetNameBinding.setLifecycleOwner(lifecycleOwner);
        this.scrollMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Computes the derived state in a fixed order: first the guide branch (bits 32–35), then the
     * road-name branch (bits 30–31), panel visibility and the map-controls read gated on bits
     * 33/35. Views are updated only where their masks meet the flags, and the included bindings
     * are flushed last.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The mask is read and zeroed atomically, so changes made after this point are handled by
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are copied into locals once, so every section of this pass sees the same
        // models even if a setter runs meanwhile.
        SpeedLimitViewModel speedLimitViewModel = this.mSpeedLimitViewModel;
        CopyrightModel copyrightModel = this.mCopyrightModel;
        EvvoToViewModel evvoToViewModel = this.mEvvoToViewModel;
        CarRoadCategoryState carRoadCategoryState = this.mInfo;
        MapShortcutIconsViewModel mapShortcutIconsViewModel = this.mMapShortcutIconsViewModel;
        BackgroundModel backgroundModel = this.mBackgroundModel;
        MapCompassViewModel mapCompassViewModel = this.mMapCompassViewModel;
        MapFreeWordBoxViewModel freeWordBoxViewModel = this.mFreeWordBoxViewModel;
        RoadNameViewModel roadNameViewModel = this.mRoadNameViewModel;
        GuidePointViewModel guidePointViewModel = this.mGuidePointViewModel;
        MapPartsViewModel mapPartsViewModel = this.mMapPartsViewModel;
        MapTimeMenuViewModel mapTimeMenuViewModel = this.mMapTimeMenuViewModel;
        MapZoomControlViewModel mapZoomControlViewModel = this.mZoomControlViewModel;
        DriveMapViewModel driveMapViewModel = this.mData;
        MapScrollMenuViewModel mapScrollMenuViewModel = this.mMapScrollMenuViewModel;
        // Stands in for a missing road-name field. TextUtils.isEmpty(null) is true, so hasRoadName
        // ends up false.
        String noRoadName = null;
        int openButtonEndOffset;
        int openButtonStartOffset;
        boolean canShowRoadName;
        int guideListEndOffset;
        int guideListStartOffset;
        boolean scrollMode;
        boolean notScrollMode;
        boolean visible;
        // 0x28402509 covers bits 0, 3, 8, 10, 13, 22, 27 and 29. If none is set, every derived
        // value keeps its false or 0 default.
        if ((flags & 0x28402509L) != 0L) {
            // The bits are 3 (map controls), 13 (isScroll), 27 (new DriveMapViewModel) and 29
            // (invalidateAll).
            long guideFlags = flags & 0x28002008L;
            if (guideFlags != 0L) {
                ObservableBoolean scrollModeObservable;
                // With no DriveMapViewModel, all four animation values are 0 and the scroll
                // observable is null, so notScrollMode becomes true.
                if (driveMapViewModel != null) {
                    guideListEndOffset = driveMapViewModel.getHideToRightAnim();
                    openButtonEndOffset = driveMapViewModel.getHideFadeOutAnim();
                    guideListStartOffset = driveMapViewModel.getShowFromRightAnim();
                    openButtonStartOffset = driveMapViewModel.getShowFadeInAnim();
                    scrollModeObservable = driveMapViewModel.isScroll();
                } else {
                    scrollModeObservable = null;
                    guideListEndOffset = 0;
                    openButtonEndOffset = 0;
                    guideListStartOffset = 0;
                    openButtonStartOffset = 0;
                }
                // Registering under id 13 routes later isScroll changes to bit 13. Passing null
                // removes the earlier registration for that id.
                updateRegistration(13, scrollModeObservable);
                notScrollMode = !(scrollModeObservable != null ? scrollModeObservable.get() : false);
                if (guideFlags != 0L) {
                    long withListFlag;
                    long buttonFlag;
                    // Not scrolling sets bits 33 and 35, and scrolling sets bits 32 and 34. Only
                    // bits 33 and 35 form the 0xa00000000 test below, so map-controls visibility
                    // is read and registered only when not scrolling.
                    if (notScrollMode) {
                        withListFlag = flags | 0x200000000L;
                        buttonFlag = 34359738368L;
                    } else {
                        withListFlag = flags | 0x100000000L;
                        buttonFlag = 17179869184L;
                    }
                    flags = withListFlag | buttonFlag;
                }
            } else {
                notScrollMode = false;
                guideListEndOffset = 0;
                openButtonEndOffset = 0;
                guideListStartOffset = 0;
                openButtonStartOffset = 0;
            }
            // The bits are 0, 8, 22, 27 and 29. isScroll is read again and registered under id 0,
            // so it is watched under both ids.
            long roadNameFlags = flags & 0x28400101L;
            if (roadNameFlags != 0L) {
                ObservableBoolean scrollModeObservable;
                if (driveMapViewModel != null) {
                    scrollModeObservable = driveMapViewModel.isScroll();
                } else {
                    scrollModeObservable = null;
                }
                updateRegistration(0, scrollModeObservable);
                if (scrollModeObservable != null) {
                    scrollMode = scrollModeObservable.get();
                } else {
                    scrollMode = false;
                }
                canShowRoadName = !scrollMode;
                if (roadNameFlags != 0L) {
                    // Not scrolling sets bit 31, which gates the next-road-name read below.
                    if (canShowRoadName) {
                        flags |= 0x80000000L;
                    } else {
                        flags |= 0x40000000L;
                    }
                }
            } else {
                scrollMode = false;
                canShowRoadName = false;
            }
            // The bits are 10, 27 and 29. A null observable gives false, and rootLayout is then
            // passed false.
            if ((flags & 0x28000400L) != 0L) {
                ObservableBoolean visibleObservable;
                if (driveMapViewModel != null) {
                    visibleObservable = driveMapViewModel.getPanelVisible();
                } else {
                    visibleObservable = null;
                }
                updateRegistration(10, visibleObservable);
                if (visibleObservable != null) {
                    visible = visibleObservable.get();
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            notScrollMode = false;
            scrollMode = false;
            guideListStartOffset = 0;
            guideListEndOffset = 0;
            visible = false;
            openButtonEndOffset = 0;
            openButtonStartOffset = 0;
            canShowRoadName = false;
        }
        // The bits are 28 (new scroll menu model) and 29.
        long scrollMenuFlags = flags & 0x30000000L;
        boolean guideListClosed;
        boolean guideListOpen;
        // guideListClosed is the raw getMapControlsVisible value. guideListOpen is its negation,
        // computed only when bit 33 (not scrolling) is set.
        if ((flags & 0xa00000000L) != 0L) {
            ObservableBoolean guideListClosedObservable;
            if (driveMapViewModel != null) {
                guideListClosedObservable = driveMapViewModel.getMapControlsVisible();
            } else {
                guideListClosedObservable = null;
            }
            updateRegistration(3, guideListClosedObservable);
            if (guideListClosedObservable != null) {
                guideListClosed = guideListClosedObservable.get();
            } else {
                guideListClosed = false;
            }
            if ((flags & 0x200000000L) != 0L) {
                guideListOpen = !guideListClosed;
            } else {
                guideListOpen = false;
            }
        } else {
            guideListClosed = false;
            guideListOpen = false;
        }
        boolean hasRoadName;
        // Example: a null or empty next road name gives hasRoadName false, and any non-empty
        // string gives true. The field is registered as id 8 so that later text changes rebind.
        if ((flags & 0x80000000L) != 0L) {
            ObservableField roadNameField;
            if (roadNameViewModel != null) {
                roadNameField = roadNameViewModel.getNextRoadName();
            } else {
                roadNameField = null;
            }
            updateRegistration(8, roadNameField);
            hasRoadName = !TextUtils.isEmpty(roadNameField != null ? (String) roadNameField.get() : noRoadName);
        } else {
            hasRoadName = false;
        }
        long showRoadNameFlags = flags & 0x28400101L;
        // The mask excludes the sign bit, so the result is 0 or 1. A 1 means one of bits 0, 8, 22,
        // 27 or 29 is set.
        int roadNameChanged = showRoadNameFlags < 0L ? -1 : showRoadNameFlags == 0L ? 0 : 1;
        // Forces false while scrolling, or when no road-name input changed, so the street name is
        // hidden in scroll mode.
        if (roadNameChanged == 0 || !canShowRoadName) {
            hasRoadName = false;
        }
        long guideButtonFlags = flags & 0x28002008L;
        boolean showOpenButton;
        boolean showCloseButton;
        // Example: not scrolling with map controls visible gives open true and close false. With
        // the controls hidden it flips to open false and close true. While scrolling, both are
        // false.
        if (guideButtonFlags != 0L) {
            showOpenButton = !notScrollMode ? false : guideListClosed;
            showCloseButton = !notScrollMode ? false : guideListOpen;
        } else {
            showOpenButton = false;
            showCloseButton = false;
        }
        // The bits are 13, 27 and 29. The road type and speed limit widgets are enabled only when
        // the map is not scrolling.
        if ((flags & 0x28002000L) != 0L) {
            this.contentView.setRoadTypeEnabled(notScrollMode);
            this.speedLimitBinding.setEnabled(notScrollMode);
        }
        // Bits 27 and 29 are also in guideFlags, so the four animation values were read from the
        // current DriveMapViewModel, or are 0 if it is null. The point list gets the
        // show-from-right value as its count and the hide-to-right value as its page index.
        if ((flags & 0x28000000L) != 0L) {
            this.contentView.setRoadTypeInfo(driveMapViewModel);
            this.tripView.setLeftState(driveMapViewModel);
            this.guideContainerBinding.refreshViews();
            this.guideContainerBinding.setGuidanceRefreshListener(driveMapViewModel);
            this.guidePointListBinding.setPointCount(guideListStartOffset);
            this.guidePointListBinding.setPageIndex(guideListEndOffset);
            this.compassBinding.setCompassHeading(driveMapViewModel);
            OpenGuideListBindingAdapter.bindOpenButton(this.openGuideListButton, driveMapViewModel);
            CloseGuideListBindingAdapter.bindCloseButton(this.closeGuideListButton, driveMapViewModel);
            this.zoomControlBinding.setMapData(driveMapViewModel);
        }
        // From here, each section tests one setter's bit plus bit 29. Example: setInfo sets
        // 0x20000, which among these model checks matches only this one.
        if ((flags & 0x20020000L) != 0L) {
            this.contentView.setRoadTypeItem(carRoadCategoryState);
        }
        // The bits are 0, 27 and 29. The trip button and scroll menu are shown only while
        // scrolling, the opposite of the street name and guide buttons.
        if ((flags & 0x28000001L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.tripView.getRoot(), scrollMode);
            ViewExtensionsKt.setVisibleIf(this.scrollMenuBinding.getRoot(), scrollMode);
        }
        if ((flags & 0x20080000L) != 0L) {
            this.tripView.setRightState(backgroundModel);
        }
        if ((0x20040000L & flags) != 0L) {
            this.guideContainerBinding.setRouteData(mapShortcutIconsViewModel);
        }
        if ((0x20200000L & flags) != 0L) {
            this.guideContainerBinding.setFreeWordBoxViewModel(freeWordBoxViewModel);
        }
        if ((0x20010000L & flags) != 0L) {
            this.guideContainerBinding.setRecorderModel(evvoToViewModel);
        }
        // The open button animates with the fade-in/fade-out values and the close button with the
        // show-from-right/hide-to-right values. The point list is enabled exactly when the close
        // button shows.
        if (guideButtonFlags != 0L) {
            this.guidePointListBinding.setEnabled(showCloseButton);
            ViewExtensionsKt.animateVisibilityHidden(this.openGuideListButton, openButtonStartOffset, openButtonEndOffset, showOpenButton);
            ViewExtensionsKt.animateVisibilityHidden(this.closeGuideListButton, guideListStartOffset, guideListEndOffset, showCloseButton);
        }
        if ((0x20800000L & flags) != 0L) {
            this.guidePointListBinding.setViewModel(guidePointViewModel);
        }
        if ((0x20100000L & flags) != 0L) {
            this.compassBinding.setCompassState(mapCompassViewModel);
        }
        if ((0x20008000L & flags) != 0L) {
            this.mapMenuButtonBinding.setModel(copyrightModel);
        }
        if ((0x21000000L & flags) != 0L) {
            this.copyrightBinding.setModel(mapPartsViewModel);
        }
        if ((flags & 0x28000400L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, visible);
        }
        // Updated whenever a road-name input changed, so a newly empty name hides the view again.
        if (roadNameChanged != 0) {
            ViewExtensionsKt.setVisibleIf(this.streetNameBinding.getRoot(), hasRoadName);
        }
        // Bit 22 from setRoadNameViewModel also enters the road-name mask, so a new model re-reads
        // and re-registers its next-road-name field.
        if ((0x20400000L & flags) != 0L) {
            this.streetNameBinding.bindGuidePointModel(roadNameViewModel);
        }
        if (scrollMenuFlags != 0L) {
            this.scrollMenuBinding.setViewModel(mapScrollMenuViewModel);
        }
        if ((0x20004000L & flags) != 0L) {
            this.speedLimitBinding.setSpeedLimit(speedLimitViewModel);
        }
        if ((0x22000000L & flags) != 0L) {
            this.vicsTimeBinding.setVicsModel(mapTimeMenuViewModel);
        }
        if ((flags & 0x24000000L) != 0L) {
            this.zoomControlBinding.setZoomData(mapZoomControlViewModel);
        }
        // Each included binding is flushed after its inputs were set above, so it shows the new
        // values in this same pass.
        executeBindingsOn(this.copyrightBinding);
        executeBindingsOn(this.guideContainerBinding);
        executeBindingsOn(this.guidePointListBinding);
        executeBindingsOn(this.contentView);
        executeBindingsOn(this.mapMenuButtonBinding);
        executeBindingsOn(this.compassBinding);
        executeBindingsOn(this.zoomControlBinding);
        executeBindingsOn(this.vicsTimeBinding);
        executeBindingsOn(this.tripView);
        executeBindingsOn(this.speedLimitBinding);
        executeBindingsOn(this.streetNameBinding);
        executeBindingsOn(this.scrollMenuBinding);
    }

    /**
     * Bit 27 feeds every DriveMapViewModel section, including the isScroll, panel-visible and
     * map-controls registrations, which are redone against the new model.
     */
    @Override
    public final void setDriveMapViewModel(DriveMapViewModel driveMapViewModel) {
        this.mData = driveMapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 134217728L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Bit 26 triggers only setZoomData on the zoom widget.
     */
    @Override
    public final void setMapZoomControlViewModel(MapZoomControlViewModel mapZoomControlViewModel) {
        this.mZoomControlViewModel = mapZoomControlViewModel;
        synchronized (this) {
            this.dirtyFlags |= 67108864L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    /**
     * Bit 15 reaches only mapMenuButtonBinding.setModel.
     */
    @Override
    public final void setCopyrightModel(CopyrightModel copyrightModel) {
        this.mCopyrightModel = copyrightModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    /**
     * Bit 16 passes the model to the header binding's setRecorderModel.
     */
    @Override
    public final void setEvvoToViewModel(EvvoToViewModel evvoToViewModel) {
        this.mEvvoToViewModel = evvoToViewModel;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setFreeWordBoxViewModel(MapFreeWordBoxViewModel freeWordBoxViewModel) {
        this.mFreeWordBoxViewModel = freeWordBoxViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setGuidePointViewModel(GuidePointViewModel guidePointViewModel) {
        this.mGuidePointViewModel = guidePointViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    /**
     * Bit 19 reaches tripView.setRightState.
     */
    @Override
    public final void setLocation(BackgroundModel backgroundModel) {
        this.mBackgroundModel = backgroundModel;
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setMapCompassViewModel(MapCompassViewModel mapCompassViewModel) {
        this.mMapCompassViewModel = mapCompassViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Bit 28 reaches only scrollMenuBinding.setViewModel.
     */
    @Override
    public final void setMapScrollMenuViewModel(MapScrollMenuViewModel mapScrollMenuViewModel) {
        this.mMapScrollMenuViewModel = mapScrollMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 268435456L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    /**
     * Bit 18 passes the model to the header binding's setRouteData.
     */
    @Override
    public final void setMapShortcutIconsViewModel(MapShortcutIconsViewModel mapShortcutIconsViewModel) {
        this.mMapShortcutIconsViewModel = mapShortcutIconsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setMapTimeMenuViewModel(MapTimeMenuViewModel mapTimeMenuViewModel) {
        this.mMapTimeMenuViewModel = mapTimeMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 33554432L;
        }
        notifyPropertyChanged(326);
        requestRebind();
    }

    /**
     * Bit 17 reaches contentView.setRoadTypeItem. The stored value is what getInfo returns.
     */
    @Override
    public final void setInfo(CarRoadCategoryState carRoadCategoryState) {
        this.mInfo = carRoadCategoryState;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setSpeedLimitViewModel(SpeedLimitViewModel speedLimitViewModel) {
        this.mSpeedLimitViewModel = speedLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    /**
     * Bit 22 rebinds the street name model and also re-evaluates whether the street name shows.
     */
    @Override
    public final void setRoadNameViewModel(RoadNameViewModel roadNameViewModel) {
        this.mRoadNameViewModel = roadNameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    @Override
    public final void setStatus(MapPartsViewModel mapPartsViewModel) {
        this.mMapPartsViewModel = mapPartsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16777216L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the twelve included
     * bindings reports its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.copyrightBinding.hasPendingBindings() || this.guideContainerBinding.hasPendingBindings() || this.guidePointListBinding.hasPendingBindings() || this.contentView.hasPendingBindings() || this.mapMenuButtonBinding.hasPendingBindings() || this.compassBinding.hasPendingBindings() || this.zoomControlBinding.hasPendingBindings() || this.vicsTimeBinding.hasPendingBindings() || this.tripView.hasPendingBindings() || this.speedLimitBinding.hasPendingBindings() || this.streetNameBinding.hasPendingBindings() || this.scrollMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask rather than ORing into it. Bit 29 is in every section's mask, and derived
     * bits 30–35 follow from it, so the next pass rebinds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 536870912L;
        }
        this.copyrightBinding.invalidateAll();
        this.guideContainerBinding.invalidateAll();
        this.guidePointListBinding.invalidateAll();
        this.contentView.invalidateAll();
        this.mapMenuButtonBinding.invalidateAll();
        this.compassBinding.invalidateAll();
        this.zoomControlBinding.invalidateAll();
        this.vicsTimeBinding.invalidateAll();
        this.tripView.invalidateAll();
        this.speedLimitBinding.invalidateAll();
        this.streetNameBinding.invalidateAll();
        this.scrollMenuBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The names, slots and layout ids are parallel arrays, all attached to slot 0. Their order
     * must match the casts in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts CONTENT_CHANGE_FLAGS;
    /**
     * Maps view ids to slots: the top-area guideline to 15, and bottom_menu_space to 16, which
     * becomes the base rootView.
     */
    public static final SparseIntArray viewIdToDimenIndex;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        CONTENT_CHANGE_FLAGS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_header", "widget_guide_point_list", "widget_change_road_type_view", "widget_map_menu_button_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_current_position_fab", "widget_speed_limit_view", "widget_follow_navi_current_street_name", "widget_scoll_menu_view"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.widget_copyright_view, R.layout.widget_map_header, R.layout.widget_guide_point_list, R.layout.widget_change_road_type_view, R.layout.widget_map_menu_button_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_current_position_fab, R.layout.widget_speed_limit_view, R.layout.widget_follow_navi_current_street_name, R.layout.widget_scoll_menu_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToDimenIndex = sparseIntArray;
        sparseIntArray.put(R.id.follow_highway_navi_top_area_ratio, 15);
        sparseIntArray.put(R.id.bottom_menu_space, 16);
    }

    /**
     * mapBindings walks the view tree into a 17-slot array, placing included bindings and
     * id-mapped views in their slots.
     */
    public FragmentSoldavioFollowHighwayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, CONTENT_CHANGE_FLAGS, viewIdToDimenIndex));
    }

    private FragmentSoldavioFollowHighwayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 and 2 are the guide-list buttons, 3–14 are the
        // included layouts, and 15–16 are the id-mapped views.
        // 14 matches ids 0–13 in B(). Included bindings are passed by slot, with null in three
        // positions.
        super(dataBindingComponent, view, 14, (View) bindings[16], (WidgetChangeRoadTypeViewBinding) bindings[6], (WidgetCurrentPositionFabBinding) bindings[11], null, (WidgetMapHeaderBinding) bindings[4], (WidgetGuidePointListBinding) bindings[5], null, (WidgetMapCompassViewBinding) bindings[8], (WidgetMapMenuButtonViewBinding) bindings[7], (WidgetSpeedLimitViewBinding) bindings[12], (WidgetVicsTimeViewBinding) bindings[10], null, (WidgetZoomControllerViewBinding) bindings[9]);
        Guideline guideline = (Guideline) bindings[15];
        // invalidateAll at the end replaces this value with bit 29.
        this.dirtyFlags = -1L;
        ViewDataBinding contentBinding = this.contentView;
        // Each included binding is registered as contained so it is tied to this parent. The null
        // checks let a missing include leave its field null.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ViewDataBinding tripBinding = this.tripView;
        if (tripBinding != null) {
            setContainedBinding(tripBinding);
        }
        ViewDataBinding headerBinding = this.guideContainerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding pointListBinding = this.guidePointListBinding;
        if (pointListBinding != null) {
            setContainedBinding(pointListBinding);
        }
        ViewDataBinding compass = this.compassBinding;
        if (compass != null) {
            setContainedBinding(compass);
        }
        ViewDataBinding menuButtonBinding = this.mapMenuButtonBinding;
        if (menuButtonBinding != null) {
            setContainedBinding(menuButtonBinding);
        }
        this.copyrightBinding = (WidgetCopyrightViewBinding) bindings[3];
        if (this.copyrightBinding != null) {
            setContainedBinding(this.copyrightBinding);
        }
        // Slots 0–2 are dereferenced without a check, so the layout must provide the root and both
        // buttons.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streetNameBinding = (WidgetFollowNaviCurrentStreetNameBinding) bindings[13];
        if (this.streetNameBinding != null) {
            setContainedBinding(this.streetNameBinding);
        }
        this.scrollMenuBinding = (WidgetScollMenuViewBinding) bindings[14];
        if (this.scrollMenuBinding != null) {
            setContainedBinding(this.scrollMenuBinding);
        }
        this.openGuideListButton = (OpenGuideListButton) bindings[1];
        this.openGuideListButton.setTag(null);
        this.closeGuideListButton = (CloseGuideListButton) bindings[2];
        this.closeGuideListButton.setTag(null);
        ViewDataBinding speedLimit = this.speedLimitBinding;
        if (speedLimit != null) {
            setContainedBinding(speedLimit);
        }
        ViewDataBinding vicsTime = this.vicsTimeBinding;
        if (vicsTime != null) {
            setContainedBinding(vicsTime);
        }
        ViewDataBinding zoomControl = this.zoomControlBinding;
        if (zoomControl != null) {
            setContainedBinding(zoomControl);
        }
        // Stores this binding on the root view under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 29 and requests a rebind, so the first pass updates every view.
        invalidateAll();
    }

    /**
     * Dispatches a variable id to its setter and returns false for ids this layout does not
     * declare. Null passes through the cast, but a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.driveMapViewModel == variableId) {
            setDriveMapViewModel((DriveMapViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapZoomControlViewModel == variableId) {
            setMapZoomControlViewModel((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.copyrightModel == variableId) {
            setCopyrightModel((CopyrightModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.evvoToViewModel == variableId) {
            setEvvoToViewModel((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.freeWordBoxViewModel == variableId) {
            setFreeWordBoxViewModel((MapFreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointViewModel == variableId) {
            setGuidePointViewModel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.location == variableId) {
            setLocation((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapCompassViewModel == variableId) {
            setMapCompassViewModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapScrollMenuViewModel == variableId) {
            setMapScrollMenuViewModel((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapShortcutIconsViewModel == variableId) {
            setMapShortcutIconsViewModel((MapShortcutIconsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapTimeMenuViewModel == variableId) {
            setMapTimeMenuViewModel((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.info == variableId) {
            setInfo((CarRoadCategoryState) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.roadNameViewModel == variableId) {
            setRoadNameViewModel((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.status == variableId) {
            setStatus((MapPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
