/*
 * Binds eleven view models, declared in RouteInfoBinding, to a layout whose root ConstraintLayout
 * holds ten included widget layouts, a barrier, a spacer view and two frame layouts. Setters and
 * observable callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and reads the models into locals. It re-registers the ObservableBoolean values it reads
 * from the summary and limit models, then pushes values into the includes only where their masks
 * match. A bit computed during the pass makes the free-word-box balloon depend on the scroll flag
 * being off. Every pass ends by flushing all ten included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.EvvoToViewModel;
import app.map.MapViewModel;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;

import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

import widget.WidgetCommonBalloonBindingImpl;

public final class FragmentSoldavioTrackingBindingImpl extends RouteInfoBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Root view of the layout, taken from slot 0. Its visibility follows
     * summaryModel.getPanelVisible().
     */
    public final ConstraintLayout copyrightLayout;
    /**
     * Bits 0x1 to 0x2000 mark observable slots 0 to 13, and 0x4000 to 0x1000000 mark the eleven
     * variables. 0x2000000 is the full-pass bit. 0x4000000 and 0x8000000 are only ever set on
     * executeBindings' local copy.
     */
    public long mDirtyFlags;
    /**
     * The include in slot 2. It receives arrowModel through setModel.
     */
    public final WidgetCopyrightViewBindingImpl mboundView10;
    /**
     * The include in slot 11. It receives mSignalModel, and its root shares titleBar's visibility.
     */
    public final WidgetScollMenuViewBinding mboundView11;

    static {
        // Fifteen binding slots: 0 is the root, 1 a frame, 2 to 11 the includes in the listed
        // order, and 12 to 14 the views listed in VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // widget_common_balloon is included twice, at slots 4 and 5, and each copy gets its own
        // WidgetCommonBalloonBindingImpl.
        includedLayouts.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_header", "widget_common_balloon", "widget_common_balloon", "widget_map_menu_button_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_current_position_fab", "widget_scoll_menu_view"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.widget_copyright_view, R.layout.widget_map_header, R.layout.widget_common_balloon, R.layout.widget_common_balloon, R.layout.widget_map_menu_button_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_current_position_fab, R.layout.widget_scoll_menu_view});
        // VIEW_IDS maps plain view ids to slots 12 to 14 so mapBindings can locate those views by
        // id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 12);
        sparseIntArray.put(R.id.map_top_ad_banner, 13);
        sparseIntArray.put(R.id.bottom_space, 14);
    }

    public FragmentSoldavioTrackingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private FragmentSoldavioTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange. The
        // array casts decide which slot feeds each superclass field, and they throw if the
        // layout's views change type.
        super(bindingComponent, root, 14, (View) objArr[14], (WidgetCurrentPositionFabBinding) objArr[10], (WidgetCommonBalloonBindingImpl) objArr[4], (WidgetMapHeaderBinding) objArr[3], (WidgetMapCompassViewBinding) objArr[7], (WidgetMapMenuButtonViewBinding) objArr[6], (WidgetCommonBalloonBindingImpl) objArr[5], (FrameLayout) objArr[13], (FrameLayout) objArr[1], (WidgetVicsTimeViewBinding) objArr[9], (WidgetZoomControllerViewBinding) objArr[8]);
        Barrier barrier = (Barrier) objArr[12];
        // Starts with every bit set until invalidateAll, at the end of this constructor, replaces
        // the value with the full-pass bit.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.titleBar;
        // Each include is linked as a contained binding only when its slot was filled, so its
        // rebind requests go through this parent.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.summaryView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.distanceView;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.guideView;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.junctionView;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.signView;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        // Views this binding drives directly have their leftover binding tags cleared once they
        // are mapped.
        this.rightFrame.setTag(null);
        WidgetCopyrightViewBindingImpl copyrightViewBinding = (WidgetCopyrightViewBindingImpl) objArr[2];
        this.mboundView10 = copyrightViewBinding;
        if (copyrightViewBinding != null) {
            setContainedBinding(copyrightViewBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.copyrightLayout = constraintLayout;
        constraintLayout.setTag(null);
        WidgetScollMenuViewBinding menuBinding = (WidgetScollMenuViewBinding) objArr[11];
        this.mboundView11 = menuBinding;
        if (menuBinding != null) {
            setContainedBinding(menuBinding);
        }
        ViewDataBinding viewDataBinding7 = this.iconBinding;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.closeBinding;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        // Tagging the root lets DataBindingUtil.getBinding recover this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it calls into every include field, which must all be assigned by this
        // point.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set here first, then passed to each of the ten includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.distanceView.setLifecycleOwner(lifecycleOwner);
        this.summaryView.setLifecycleOwner(lifecycleOwner);
        this.signView.setLifecycleOwner(lifecycleOwner);
        this.junctionView.setLifecycleOwner(lifecycleOwner);
        this.guideView.setLifecycleOwner(lifecycleOwner);
        this.closeBinding.setLifecycleOwner(lifecycleOwner);
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 3, 4, 9, 10 and 12 receive the ObservableBoolean values registered in
        // executeBindings, and the other slots receive included bindings. Handler names do not
        // give the source: slot 3, for example, is registered with summaryModel.isScroll(), and
        // slot 12 with that same observable.
        switch (localFieldId) {
            case 0:
                return onChangeUnguideView((WidgetMapMenuButtonViewBinding) object, fieldId);
            case 1:
                return onChangeModelFreeWordBoxVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelLeftView((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 3:
                return onChangeDistanceModelSearchAlongVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSummaryModelCompassVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModelRightView((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 6:
                return onChangeLeftView((WidgetZoomControllerViewBinding) object, fieldId);
            case 7:
                return onChangeDistanceView((WidgetMapCompassViewBinding) object, fieldId);
            case 8:
                return onChangeLeftFrame((WidgetVicsTimeViewBinding) object, fieldId);
            case 9:
                return onChangeSummaryModelRecenterButtonVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSummaryModelTutorialVisible((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeModelBottomView((WidgetCurrentPositionFabBinding) object, fieldId);
            case 12:
                return onChangeSummaryModelMenuVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeMapMenuView((WidgetMapHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUnguideView(WidgetMapMenuButtonViewBinding unguideView, int localFieldId) {
        // Each handler reacts only to field id 0 and sets one bit, here 0x1. Returning true lets
        // the framework schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFreeWordBoxVisible(ObservableBoolean modelFreeWordBoxVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is inside mask 0x2405002, so a change in the free-word-box observable
                // re-runs the decision on whether to show the balloon.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLeftView(WidgetCommonBalloonBindingImpl modelLeftView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceModelSearchAlongVisible(ObservableBoolean distanceModelSearchAlongVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-reads isScroll into menuVisible, which sets the visibility of the
                // titleBar root and the mboundView11 root.
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelCompassVisible(ObservableBoolean summaryModelCompassVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRightView(WidgetCommonBalloonBindingImpl modelRightView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftView(WidgetZoomControllerViewBinding leftView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceView(WidgetMapCompassViewBinding distanceView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftFrame(WidgetVicsTimeViewBinding leftFrame, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelRecenterButtonVisible(ObservableBoolean summaryModelRecenterButtonVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x200 re-reads getRecenterButtonVisible, which sets the visibility of
                // rightFrame.
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelTutorialVisible(ObservableBoolean summaryModelTutorialVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x400 re-reads getTutorialVisible, which is passed to signView.setVisible.
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBottomView(WidgetCurrentPositionFabBinding modelBottomView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelMenuVisible(ObservableBoolean summaryModelMenuVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x1000 re-runs the isScroll check that gates the free-word-box balloon.
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapMenuView(WidgetMapHeaderBinding mapMenuView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means bits set by a setter during this
            // pass survive for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapFreeWordBoxViewModel limitModel = this.mLimitModel;
        CopyrightModel copyrightModel = this.mCameraModel;
        EvvoToViewModel trafficModel = this.mTrafficModel;
        MapShortcutIconsViewModel laneModel = this.mDistanceModel;
        BackgroundModel signalModel = this.mSignModel;
        MapPartsViewModel arrowModel = this.mArrowModel;
        MapTimeMenuViewModel routeModel = this.mRouteModel;
        MapZoomControlViewModel guideModel = this.mGuideModel;
        MapViewModel summaryModel = this.mSummaryModel;
        MapCompassViewModel stateModel = this.mIconModel;
        MapScrollMenuViewModel cameraModel = this.mSignalModel;
        boolean showFreeWordBox = false;
        boolean menuVisible;
        boolean widgetsVisible;
        boolean recenterButtonVisible;
        boolean tutorialVisible;
        boolean menuHidden;
        // 0x240561a joins the full-pass bit, summaryModel (0x400000), limitModel (0x4000) and
        // observable slots 1, 3, 4, 9, 10 and 12. When none of these is set, the five flags stay
        // false. Every block that uses them has a mask covered by this one, so those blocks are
        // skipped too.
        if ((dirtyFlags & 0x240561aL) != 0L) {
            if ((dirtyFlags & 0x2400008L) != 0L) {
                ObservableBoolean menuVisibleObservable;
                if (summaryModel != null) {
                    menuVisibleObservable = summaryModel.isScroll();
                } else {
                    menuVisibleObservable = null;
                }
                // Registration happens even for a null observable, which drops any listener left
                // on a replaced model's observable.
                updateRegistration(3, menuVisibleObservable);
                if (menuVisibleObservable != null) {
                    menuVisible = menuVisibleObservable.get();
                } else {
                    menuVisible = false;
                }
            } else {
                menuVisible = false;
            }
            if ((dirtyFlags & 0x2400010L) != 0L) {
                ObservableBoolean widgetsVisibleObservable;
                if (summaryModel != null) {
                    widgetsVisibleObservable = summaryModel.getPanelVisible();
                } else {
                    widgetsVisibleObservable = null;
                }
                // Slot 4 is re-registered on each read, so a later change to the panel flag comes
                // back as bit 0x10.
                updateRegistration(4, widgetsVisibleObservable);
                if (widgetsVisibleObservable != null) {
                    widgetsVisible = widgetsVisibleObservable.get();
                } else {
                    widgetsVisible = false;
                }
            } else {
                widgetsVisible = false;
            }
            if ((dirtyFlags & 0x2400200L) != 0L) {
                ObservableBoolean recenterButtonVisibleObservable;
                if (summaryModel != null) {
                    recenterButtonVisibleObservable = summaryModel.getRecenterButtonVisible();
                } else {
                    recenterButtonVisibleObservable = null;
                }
                updateRegistration(9, recenterButtonVisibleObservable);
                if (recenterButtonVisibleObservable != null) {
                    recenterButtonVisible = recenterButtonVisibleObservable.get();
                } else {
                    recenterButtonVisible = false;
                }
            } else {
                recenterButtonVisible = false;
            }
            if ((dirtyFlags & 0x2400400L) != 0L) {
                ObservableBoolean tutorialVisibleObservable;
                if (summaryModel != null) {
                    tutorialVisibleObservable = summaryModel.getTutorialVisible();
                } else {
                    tutorialVisibleObservable = null;
                }
                updateRegistration(10, tutorialVisibleObservable);
                if (tutorialVisibleObservable != null) {
                    tutorialVisible = tutorialVisibleObservable.get();
                } else {
                    tutorialVisible = false;
                }
            } else {
                tutorialVisible = false;
            }
            // 0x2405002 is the full-pass bit, summaryModel, limitModel and slots 12 and 1.
            long menuFlags = dirtyFlags & 0x2405002L;
            if (menuFlags != 0L) {
                ObservableBoolean menuVisibleObservable;
                if (summaryModel != null) {
                    menuVisibleObservable = summaryModel.isScroll();
                } else {
                    menuVisibleObservable = null;
                }
                updateRegistration(12, menuVisibleObservable);
                // Example: isScroll false gives menuHidden true and sets the local bit 0x8000000.
                // isScroll true sets 0x4000000 instead, so the block below is skipped.
                menuHidden = !(menuVisibleObservable != null ? menuVisibleObservable.get() : false);
                if (menuFlags != 0L) {
                    // the free word box visibility is only read while the menu is hidden
                    if (menuHidden) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                menuHidden = false;
            }
        } else {
            menuHidden = false;
            menuVisible = false;
            widgetsVisible = false;
            recenterButtonVisible = false;
            tutorialVisible = false;
        }
        // 0x2800000 is the full-pass bit plus iconModel, and 0x3000000 is the full-pass bit plus
        // signalModel.
        long compassFlags = dirtyFlags & 0x2800000L;
        long scrollMenuFlags = dirtyFlags & 0x3000000L;
        boolean freeWordBoxVisible;
        // This block runs only when the menu check set the local bit, so slot 1 is registered and
        // read only while isScroll is off.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableBoolean freeWordBoxVisibleObservable;
            if (limitModel != null) {
                freeWordBoxVisibleObservable = limitModel.getFreeWordBoxVisible();
            } else {
                freeWordBoxVisibleObservable = null;
            }
            updateRegistration(1, freeWordBoxVisibleObservable);
            if (freeWordBoxVisibleObservable != null) {
                freeWordBoxVisible = freeWordBoxVisibleObservable.get();
            } else {
                freeWordBoxVisible = false;
            }
        } else {
            freeWordBoxVisible = false;
        }
        long freeWordBoxFlags = dirtyFlags & 0x2405002L;
        // Example: menu hidden and freeWordBoxVisible true give showFreeWordBox true. With the
        // menu shown, or a null limitModel, it stays false and summaryView is hidden.
        if (freeWordBoxFlags != 0L && menuHidden) {
            showFreeWordBox = freeWordBoxVisible;
        }
        if ((dirtyFlags & 0x2400008L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.titleBar.getRoot(), menuVisible);
            ViewExtensionsKt.setVisibleIf(this.mboundView11.getRoot(), menuVisible);
        }
        if ((dirtyFlags & 0x2040000L) != 0L) {
            // A new signModel is applied to titleBar alone, through mask 0x2040000.
            this.titleBar.setRightState(signalModel);
        }
        if ((dirtyFlags & 0x2400000L) != 0L) {
            // A new summaryModel reaches five includes in one pass and also makes distanceView
            // call refreshViews.
            this.titleBar.setLeftState(summaryModel);
            this.distanceView.refreshViews();
            this.distanceView.setGuidanceRefreshListener(summaryModel);
            this.guideView.setCompassHeading(summaryModel);
            this.signView.setViewModel(summaryModel);
            this.closeBinding.setMapData(summaryModel);
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Both balloon types are constants, so they are set only on a full pass.
            this.summaryView.setBalloonType(TutorialBalloonType.FREE_WORD_BOX);
            this.signView.setBalloonType(TutorialBalloonType.MAP_MENU);
        }
        // Same mask as the menu check, so the balloon's visibility is rewritten whenever that
        // decision was re-run.
        if (freeWordBoxFlags != 0L) {
            this.summaryView.setVisible(showFreeWordBox);
        }
        if ((dirtyFlags & 0x2004000L) != 0L) {
            // limitModel goes to two includes: the balloon in summaryView and distanceView's
            // free-word-box model.
            this.summaryView.setViewModel(limitModel);
            this.distanceView.setFreeWordBoxViewModel(limitModel);
        }
        if ((dirtyFlags & 0x2020000L) != 0L) {
            this.distanceView.setRouteData(laneModel);
        }
        if ((0x2010000L & dirtyFlags) != 0L) {
            this.distanceView.setRecorderModel(trafficModel);
        }
        if (compassFlags != 0L) {
            // iconModel reaches guideView only through mask 0x2800000, that is, on a new iconModel
            // or a full pass.
            this.guideView.setCompassState(stateModel);
        }
        if ((0x2008000L & dirtyFlags) != 0L) {
            this.junctionView.setModel(copyrightModel);
        }
        if ((dirtyFlags & 0x2400400L) != 0L) {
            this.signView.setVisible(tutorialVisible);
        }
        if ((dirtyFlags & 0x2400200L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rightFrame, recenterButtonVisible);
        }
        if ((0x2080000L & dirtyFlags) != 0L) {
            this.mboundView10.setModel(arrowModel);
        }
        if ((dirtyFlags & 0x2400010L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.copyrightLayout, widgetsVisible);
        }
        if (scrollMenuFlags != 0L) {
            // The local cameraModel here holds mSignalModel, applied through mask 0x3000000.
            this.mboundView11.setViewModel(cameraModel);
        }
        if ((0x2100000L & dirtyFlags) != 0L) {
            this.iconBinding.setVicsModel(routeModel);
        }
        if ((dirtyFlags & 0x2200000L) != 0L) {
            this.closeBinding.setZoomData(guideModel);
        }
        // Children are flushed after they receive their new values, so this pass's data reaches
        // their views now.
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.distanceView);
        executeBindingsOn(this.summaryView);
        executeBindingsOn(this.signView);
        executeBindingsOn(this.junctionView);
        executeBindingsOn(this.guideView);
        executeBindingsOn(this.closeBinding);
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.mboundView11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock. Then the ten includes are asked in turn, and the
        // first one with pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView10.hasPendingBindings() || this.distanceView.hasPendingBindings() || this.summaryView.hasPendingBindings() || this.signView.hasPendingBindings() || this.junctionView.hasPendingBindings() || this.guideView.hasPendingBindings() || this.closeBinding.hasPendingBindings() || this.iconBinding.hasPendingBindings() || this.titleBar.hasPendingBindings() || this.mboundView11.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-pass bit alone, because it satisfies every mask. Then each include is
            // invalidated and one rebind is scheduled.
            this.mDirtyFlags = 0x2000000L;
        }
        this.mboundView10.invalidateAll();
        this.distanceView.invalidateAll();
        this.summaryView.invalidateAll();
        this.signView.invalidateAll();
        this.junctionView.invalidateAll();
        this.guideView.invalidateAll();
        this.closeBinding.invalidateAll();
        this.iconBinding.invalidateAll();
        this.titleBar.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public void setArrowModel(MapPartsViewModel arrowModel) {
        // Each setter stores the model, sets one bit under the lock, notifies property observers,
        // then requests a rebind. 524288 is 0x80000, tested with mask 0x2080000.
        this.mArrowModel = arrowModel;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSignModel(BackgroundModel signModel) {
        // The model is kept in the mSignModel field, and executeBindings passes it to titleBar as
        // its background model.
        this.mSignModel = signModel;
        synchronized (this) {
            // 262144 is 0x40000, tested with mask 0x2040000.
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTrafficModel(EvvoToViewModel trafficModel) {
        this.mTrafficModel = trafficModel;
        synchronized (this) {
            // 65536 is 0x10000, tested with mask 0x2010000 for distanceView.setRecorderModel.
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLimitModel(MapFreeWordBoxViewModel limitModel) {
        this.mLimitModel = limitModel;
        synchronized (this) {
            // 16384 is 0x4000. It feeds summaryView and distanceView and is also in the menu mask,
            // so a new limitModel re-runs the free-word-box decision.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setCameraModel(CopyrightModel cameraModel) {
        this.mCameraModel = cameraModel;
        synchronized (this) {
            // 32768 is 0x8000, tested with mask 0x2008000 for junctionView.setModel.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setIconModel(MapCompassViewModel iconModel) {
        // The model is kept in the mIconModel field and goes to guideView as its compass model.
        this.mIconModel = iconModel;
        synchronized (this) {
            // 8388608 is 0x800000, the variable bit in compassFlags.
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setSummaryModel(MapViewModel summaryModel) {
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            // 4194304 is 0x400000, present in every mask that reads summaryModel observables. A
            // new model therefore re-reads and re-registers slots 3, 4, 9, 10 and 12.
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void setSignalModel(MapScrollMenuViewModel signalModel) {
        // The model is kept in the mSignalModel field and goes to the include in slot 11.
        this.mSignalModel = signalModel;
        synchronized (this) {
            // 16777216 is 0x1000000, the variable bit in scrollMenuFlags.
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setDistanceModel(MapShortcutIconsViewModel distanceModel) {
        // The model is kept in the mDistanceModel field and goes to distanceView.
        this.mDistanceModel = distanceModel;
        synchronized (this) {
            // 131072 is 0x20000, tested with mask 0x2020000 for distanceView.setRouteData.
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setRouteModel(MapTimeMenuViewModel routeModel) {
        this.mRouteModel = routeModel;
        synchronized (this) {
            // 1048576 is 0x100000, tested with mask 0x2100000 for iconBinding.setVicsModel.
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public void setGuideModel(MapZoomControlViewModel guideModel) {
        this.mGuideModel = guideModel;
        synchronized (this) {
            // 2097152 is 0x200000, tested with mask 0x2200000 for closeBinding.setZoomData.
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts eleven variable ids. A value of the wrong type throws ClassCastException at the
        // cast, and any other id returns false without changing state.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.arrowModel == variableId) {
            setArrowModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signModel == variableId) {
            setSignModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficModel == variableId) {
            setTrafficModel((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.limitModel == variableId) {
            setLimitModel((MapFreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraModel == variableId) {
            setCameraModel((CopyrightModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconModel == variableId) {
            setIconModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.summaryModel == variableId) {
            setSummaryModel((MapViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signalModel == variableId) {
            setSignalModel((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceModel == variableId) {
            setDistanceModel((MapShortcutIconsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setRouteModel((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideModel == variableId) {
            setGuideModel((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
