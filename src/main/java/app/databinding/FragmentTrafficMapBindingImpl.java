/*
 * Binds the traffic map fragment layout to its main view model and three helper view models. The
 * constructor maps six slots, attaches the five included layouts as children and calls
 * invalidateAll. Setters and observable changes then set bits in mDirtyFlags. executeBindings
 * snapshots them, re-reads only the view model observables whose bits are set, re-registers those
 * observers and pushes the values into the included bindings. It finally runs each included
 * binding. A full rebind also sets the tutorial balloon type and the toolbar title.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;
import com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel;

import java.util.Date;

import app.route.RouteGuideMessages;
import app.trafficmap.TrafficMapListener;
import widget.WidgetCommonBalloonBindingImpl;

public final class FragmentTrafficMapBindingImpl extends FragmentTrafficMapBinding {
    /**
     * Six binding slots: the root at 0 and the five included layouts at 1 to 5, all included
     * directly in the root.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // Bits 0-12 track registered observables and included bindings, bits 13-16 the variables, bit 17 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * The balloon include is held only in this subclass, not in the base class, and is a child
     * binding like the other four.
     */
    public final WidgetCommonBalloonBindingImpl balloonBinding;

    static {
        String[] strArr = {"toolbar", "traffic_map_tile_view", "traffic_map_parts_view", "traffic_map_text_info_view", "widget_common_balloon"};
        // Slot order is toolbar 1, tile view 2, parts view 3, text info view 4 and balloon 5; the
        // private constructor's casts rely on this order.
        INCLUDES.setIncludes(0, strArr, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.toolbar, R.layout.traffic_map_tile_view, R.layout.traffic_map_parts_view, R.layout.traffic_map_text_info_view, R.layout.widget_common_balloon});
    }

    public FragmentTrafficMapBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated root and fills six slots, creating the included bindings
        // from INCLUDES; no view ids are mapped separately.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, null));
    }

    private FragmentTrafficMapBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Arguments follow the base constructor's order (toolbar, parts, text info, tile), so
        // slots 3, 4 and 2 are passed out of numeric order.
        super(component, root, (ToolbarBinding) views[1], (TrafficMapPartsViewBinding) views[3], (TrafficMapTextInfoViewBinding) views[4], (TrafficMapTileViewBinding) views[2]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.balloonBinding = (WidgetCommonBalloonBindingImpl) views[5];
        // Each include present in the layout becomes a child of this binding; a missing one is
        // skipped here.
        if (this.balloonBinding != null) {
            setContainedBinding(this.balloonBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.widgetProgressBinding != null) {
            setContainedBinding(this.widgetProgressBinding);
        }
        if (this.trafficMapPartsBinding != null) {
            setContainedBinding(this.trafficMapPartsBinding);
        }
        if (this.trafficMapSapaBinding != null) {
            setContainedBinding(this.trafficMapSapaBinding);
        }
        // Tags the root with this binding so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId and returns true; for example, slot 5 sets 32. For
        // slots 0, 3, 4, 5 and 8 to 12, these ids match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean initializing = (ObservableBoolean) object;
                // Only field id 0, the whole-object change sent when an observable is set, marks a
                // bit; other ids return false and cause no rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ToolbarBinding toolbar = (ToolbarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                TrafficMapTextInfoViewBinding textInfo = (TrafficMapTextInfoViewBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ObservableInt scaleImage = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                ObservableBoolean showParts = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                ObservableField<?> dateType = (ObservableField<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                TrafficMapPartsViewBinding parts = (TrafficMapPartsViewBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                TrafficMapTileViewBinding tile = (TrafficMapTileViewBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                ObservableField<?> targetTrafficDate = (ObservableField<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                ObservableBoolean showSelectAreaBtn = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                ObservableBoolean baseDateReal = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                ObservableBoolean showTrafficRoadTutorial = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                ObservableBoolean trafficInfoLoading = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The lifecycle owner is passed to all five included bindings.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.trafficMapSapaBinding.setLifecycleOwner(owner);
        this.widgetProgressBinding.setLifecycleOwner(owner);
        this.trafficMapPartsBinding.setLifecycleOwner(owner);
        this.balloonBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setPartsViewModel(TrafficMapPartsViewModel PartsViewModel) {
        this.trafficMapPartsViewModel = PartsViewModel;
        synchronized (this) {
            // 8192 is bit 13. Only the 139264 mask (bit 13 plus the full-rebind bit 17) reads it,
            // so a new parts view model updates just the parts view binding.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(235);
        requestRebind();
    }

    @Override
    public final void setSapaInfoViewModel(TrafficMapSapaInfoViewModel SapaInfoViewModel) {
        this.trafficMapSapaInfoViewModel = SapaInfoViewModel;
        synchronized (this) {
            // 32768 is bit 15, checked by the 163840 mask before setSapaInfoViewModel.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }

    @Override
    public final void setTextInfoViewModel(TrafficMapTextInfoViewModel TextInfoViewModel) {
        this.trafficMapTextInfoViewModel = TextInfoViewModel;
        synchronized (this) {
            // 16384 is bit 14, checked by the 147456 mask before the text info binding's
            // setViewModel.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(290);
        requestRebind();
    }

    @Override
    public final void setViewModel(TrafficMapViewModel TrafficMapViewModel) {
        this.trafficMapViewModel = TrafficMapViewModel;
        synchronized (this) {
            // 65536 is bit 16, which is in 196608 and so in every mask that reads from viewModel.
            // A new view model therefore re-reads every field and moves every registration.
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps bits set during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrafficMapPartsViewModel partsViewModel = this.trafficMapPartsViewModel;
        TrafficMapTextInfoViewModel textInfoViewModel = this.trafficMapTextInfoViewModel;
        TrafficMapSapaInfoViewModel sapaInfoViewModel = this.trafficMapSapaInfoViewModel;
        TrafficMapViewModel viewModel = this.trafficMapViewModel;
        boolean initializing = false;
        boolean showSelectAreaBtn;
        boolean baseDateReal;
        TrafficMapDateType dateType;
        TrafficMapPartsViewListener partsViewListener;
        TrafficMapListener tileViewListener;
        boolean showParts;
        int scaleImage;
        Date targetTrafficDate;
        boolean trafficInfoLoading;
        boolean showTrafficRoadTutorial;
        // 204601 is bits 0, 3, 4, 5, 8, 9, 10, 11 and 12 plus bits 16 and 17: every observable
        // read below, plus the view model and full rebind. If none is set, all locals take
        // defaults.
        if ((dirtyFlags & 204601) != 0) {
            if ((dirtyFlags & 196609) != 0) {
                ObservableBoolean initializingField = viewModel != null ? viewModel.isInitializing() : null;
                // Passing null when viewModel or its field is null drops any earlier observer in
                // slot 0.
                updateRegistration(0, initializingField);
                if (initializingField != null) {
                    initializing = initializingField.get();
                }
            }
            if ((dirtyFlags & 196616) != 0) {
                ObservableInt scaleImageField = viewModel != null ? viewModel.getScaleImage() : null;
                updateRegistration(3, scaleImageField);
                // A missing view model or field yields 0 here, just as the later branches yield
                // false or null.
                scaleImage = scaleImageField != null ? scaleImageField.get() : 0;
            } else {
                scaleImage = 0;
            }
            if ((dirtyFlags & 196624) != 0) {
                ObservableBoolean showPartsField = viewModel != null ? viewModel.isShowParts() : null;
                updateRegistration(4, showPartsField);
                showParts = showPartsField != null ? showPartsField.get() : false;
            } else {
                showParts = false;
            }
            // The listeners come from plain getters, not observables, so they are read only when
            // the view model bit or the full-rebind bit is set.
            if ((dirtyFlags & 196608) != 0 && viewModel != null) {
                tileViewListener = viewModel.getTileViewListener();
                partsViewListener = viewModel.getPartsViewListener();
            } else {
                tileViewListener = null;
                partsViewListener = null;
            }
            // dateType and targetTrafficDate come from untyped ObservableField values and are
            // cast, so a value of another type throws ClassCastException here.
            if ((dirtyFlags & 196640) != 0) {
                ObservableField<?> dateTypeField = viewModel != null ? viewModel.getDateType() : null;
                updateRegistration(5, dateTypeField);
                dateType = dateTypeField != null ? (TrafficMapDateType) dateTypeField.get() : null;
            } else {
                dateType = null;
            }
            if ((dirtyFlags & 196864) != 0) {
                ObservableField<?> targetTrafficDateField = viewModel != null ? viewModel.getTargetTrafficDate() : null;
                updateRegistration(8, targetTrafficDateField);
                targetTrafficDate = targetTrafficDateField != null ? (Date) targetTrafficDateField.get() : null;
            } else {
                targetTrafficDate = null;
            }
            if ((dirtyFlags & 197120) != 0) {
                ObservableBoolean showSelectAreaBtnField = viewModel != null ? viewModel.isShowSelectAreaBtn() : null;
                updateRegistration(9, showSelectAreaBtnField);
                showSelectAreaBtn = showSelectAreaBtnField != null ? showSelectAreaBtnField.get() : false;
            } else {
                showSelectAreaBtn = false;
            }
            if ((dirtyFlags & 197632) != 0) {
                ObservableBoolean baseDateRealField = viewModel != null ? viewModel.isBaseDateReal() : null;
                updateRegistration(10, baseDateRealField);
                baseDateReal = baseDateRealField != null ? baseDateRealField.get() : false;
            } else {
                baseDateReal = false;
            }
            if ((dirtyFlags & 198656) != 0) {
                ObservableBoolean showTrafficRoadTutorialField = viewModel != null ? viewModel.isShowTrafficRoadTutorial() : null;
                updateRegistration(11, showTrafficRoadTutorialField);
                showTrafficRoadTutorial = showTrafficRoadTutorialField != null ? showTrafficRoadTutorialField.get() : false;
            } else {
                showTrafficRoadTutorial = false;
            }
            if ((dirtyFlags & 200704) != 0) {
                ObservableBoolean trafficInfoLoadingField = viewModel != null ? viewModel.isTrafficInfoLoading() : null;
                updateRegistration(12, trafficInfoLoadingField);
                trafficInfoLoading = trafficInfoLoadingField != null ? trafficInfoLoadingField.get() : false;
            } else {
                trafficInfoLoading = false;
            }
        } else {
            // None of these defaults reaches a view, because every setter that uses them sits
            // behind a mask contained in 204601.
            showParts = false;
            trafficInfoLoading = false;
            showSelectAreaBtn = false;
            baseDateReal = false;
            dateType = null;
            showTrafficRoadTutorial = false;
            scaleImage = 0;
            targetTrafficDate = null;
            partsViewListener = null;
            tileViewListener = null;
        }
        // When bit 17 is set, the balloon type and toolbar title are applied; both are constants,
        // so they change only on a full rebind.
        if ((dirtyFlags & 131072) != 0) {
            this.balloonBinding.setBalloonType(TutorialBalloonType.TRAFFIC_ROAD);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.traffic_map_title, this.toolbarBinding);
        }
        // The tutorial balloon's visibility follows showTrafficRoadTutorial, slot 11, bit 2048.
        if ((dirtyFlags & 198656) != 0) {
            this.balloonBinding.setVisible(showTrafficRoadTutorial);
        }
        // The main view model goes to the balloon, toolbar and tile view bindings. Its two
        // listeners go to the parts view and tile view bindings.
        if ((dirtyFlags & 196608) != 0) {
            this.balloonBinding.setViewModel(viewModel);
            this.toolbarBinding.setToolbarViewModel(viewModel);
            this.widgetProgressBinding.setPartsViewListener(partsViewListener);
            this.trafficMapSapaBinding.setLayerState(tileViewListener);
            this.trafficMapSapaBinding.setViewModel(viewModel);
        }
        // Each parts view setter uses the same mask as the read of its value, so a default is
        // never applied in place of a value that was not re-read.
        if ((dirtyFlags & 196640) != 0) {
            this.widgetProgressBinding.setDateType(dateType);
        }
        if ((dirtyFlags & 197632) != 0) {
            this.widgetProgressBinding.setSelected(baseDateReal);
        }
        if ((dirtyFlags & 196609) != 0) {
            this.widgetProgressBinding.setEnabled(initializing);
        }
        if ((dirtyFlags & 196624) != 0) {
            this.widgetProgressBinding.setVisible(showParts);
        }
        if ((dirtyFlags & 197120) != 0) {
            this.widgetProgressBinding.setExpanded(showSelectAreaBtn);
        }
        if ((dirtyFlags & 200704) != 0) {
            this.widgetProgressBinding.setFavorite(trafficInfoLoading);
        }
        if ((dirtyFlags & 196616) != 0) {
            // An ObservableInt change in slot 3 sets bit 8. Only the 204601 and 196616 masks match
            // it, so scaleImage is re-read and setBadgeCount runs, while the other parts view
            // setters are skipped.
            this.widgetProgressBinding.setBadgeCount(scaleImage);
        }
        if ((dirtyFlags & 196864) != 0) {
            this.widgetProgressBinding.setUpdatedDate(targetTrafficDate);
        }
        // 139264 is bit 13 plus bit 17, so the parts view model is applied on its own setter or a
        // full rebind, not when the main view model changes.
        if ((dirtyFlags & 139264) != 0) {
            this.widgetProgressBinding.setPartsViewModel(partsViewModel);
        }
        if ((dirtyFlags & 163840) != 0) {
            // 163840 is bit 15 plus bit 17.
            this.widgetProgressBinding.setSapaInfoViewModel(sapaInfoViewModel);
        }
        // 147456 is bit 14 plus bit 17. The text info view model goes to trafficMapPartsBinding,
        // which is the text info view binding.
        if ((dirtyFlags & 147456) != 0) {
            this.trafficMapPartsBinding.setViewModel(textInfoViewModel);
        }
        // The included bindings run after all their variables are set, so the new values reach
        // their views in this pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.trafficMapSapaBinding);
        executeBindingsOn(this.widgetProgressBinding);
        executeBindingsOn(this.trafficMapPartsBinding);
        executeBindingsOn(this.balloonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five included bindings also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings() || this.trafficMapSapaBinding.hasPendingBindings() || this.widgetProgressBinding.hasPendingBindings() || this.trafficMapPartsBinding.hasPendingBindings() || this.balloonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 131072 is bit 17, which is part of every mask, so the next pass runs every branch.
            // Assigning rather than ORing drops partial bits that this covers anyway.
            this.mDirtyFlags = 131072;
        }
        this.toolbarBinding.invalidateAll();
        this.trafficMapSapaBinding.invalidateAll();
        this.widgetProgressBinding.invalidateAll();
        this.trafficMapPartsBinding.invalidateAll();
        this.balloonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The first matching variable id wins; unknown ids return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.partsViewModel == variableId) {
            setPartsViewModel((TrafficMapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.sapaInfoViewModel == variableId) {
            setSapaInfoViewModel((TrafficMapSapaInfoViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.textInfoViewModel == variableId) {
            setTextInfoViewModel((TrafficMapTextInfoViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
