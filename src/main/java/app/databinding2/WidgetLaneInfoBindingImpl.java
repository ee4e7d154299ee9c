/*
 * Binds one LaneInfoViewModel to a lane container and eight lane ImageViews. Setters and
 * observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and re-reads only the view-model observables whose
 * bits are set. It re-registers them so that their later changes come back through onFieldChange,
 * and pushes visibility, width, height and per-lane images to the views. The two Boolean flags go
 * unchanged to every lane image adapter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import app.guidance3.LaneBindingAdapters;
import app.guidance3.LaneInfoViewModel;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.navi.widget.LaneInfoView;

public final class WidgetLaneInfoBindingImpl extends WidgetLaneInfoBinding {
    /**
     * Bits: 1 lane width, 2 lanes-hidden flag, 4 lane height, 8 lane list, 16 enabledFlag, 32
     * visibleFlag, 64 view model, 128 full invalidation. Reads and clears happen together under
     * this object's monitor, so a bit set during a rebind is kept for the next pass.
     */
    public long dirtyFlags;

    public final LaneInfoView laneInfoView;

    /**
     * laneImageN shows entry N-1 of the view model's lane list, and all eight share one width and
     * one height.
     */
    public final ImageView laneImage1;

    public final ImageView laneImage2;

    public final ImageView laneImage3;

    public final ImageView laneImage4;

    public final ImageView laneImage5;

    public final ImageView laneImage6;

    public final ImageView laneImage7;

    public final ImageView laneImage8;

    public WidgetLaneInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine views are mapped: index 0 is the LaneInfoView and indices 1 to 8 are the lane
        // images.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    // The views are mapped once, before the superclass is constructed.
    private WidgetLaneInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        // All ones here, but invalidateAll below replaces this with only the full-invalidation
        // bit.
        this.dirtyFlags = -1L;
        this.laneInfoView = (LaneInfoView) bindings[0];
        this.laneInfoView.setTag(null);
        this.laneImage1 = (ImageView) bindings[1];
        this.laneImage1.setTag(null);
        this.laneImage2 = (ImageView) bindings[2];
        this.laneImage2.setTag(null);
        this.laneImage3 = (ImageView) bindings[3];
        this.laneImage3.setTag(null);
        this.laneImage4 = (ImageView) bindings[4];
        this.laneImage4.setTag(null);
        this.laneImage5 = (ImageView) bindings[5];
        this.laneImage5.setTag(null);
        this.laneImage6 = (ImageView) bindings[6];
        this.laneImage6.setTag(null);
        this.laneImage7 = (ImageView) bindings[7];
        this.laneImage7.setTag(null);
        this.laneImage8 = (ImageView) bindings[8];
        this.laneImage8.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be found
        // from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind, and no view holds data before it runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 width, 1
        // hidden flag, 2 height, 3 lane list. Only fieldId 0, a change of the whole observable,
        // marks a bit; any other fieldId returns false and no rebind follows.
        if (localFieldId == 0) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (localFieldId != 3) {
            return false;
        } else {
            ObservableList observableList = (ObservableList) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public void setClickState() {
        this.enabledFlag = Boolean.FALSE;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void setResetState() {
        this.visibleFlag = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public void setClickHandler(LaneInfoViewModel laneInfoViewModel) {
        this.clickableView = laneInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear together; bits set by callbacks after this point wait for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean clickState = this.enabledFlag;
        Boolean resetState = this.visibleFlag;
        LaneInfoViewModel viewModel = this.clickableView;
        // 248 = 8|16|32|64|128, so lane images rebind on a list change, either flag, a new view
        // model or a full invalidation.
        long laneFlags = flags & 248;
        boolean visible = false;
        int width = 0;
        int height = 0;
        LaneInfoViewModel.LaneInfo laneInfo1 = null;
        LaneInfoViewModel.LaneInfo laneInfo2 = null;
        LaneInfoViewModel.LaneInfo laneInfo3 = null;
        LaneInfoViewModel.LaneInfo laneInfo4 = null;
        LaneInfoViewModel.LaneInfo laneInfo5 = null;
        LaneInfoViewModel.LaneInfo laneInfo6 = null;
        LaneInfoViewModel.LaneInfo laneInfo7 = null;
        LaneInfoViewModel.LaneInfo laneInfo8 = null;
        // 255 covers every bit, so this block is skipped only when nothing is dirty.
        if ((flags & 255) != 0) {
            // 193 = 128|64|1. A width change alone (bit 1) passes this test, but 1 & 248 is 0, so
            // the lane images are not rebound.
            if ((flags & 193) != 0) {
                ObservableInt laneWidth = viewModel != null ? viewModel.getLaneWidth() : null;
                // Slot 0 ties later changes of this ObservableInt to onFieldChange, and passing
                // null drops any earlier registration.
                updateRegistration(0, laneWidth);
                if (laneWidth != null) {
                    width = laneWidth.get();
                }
            }
            // 194 = 128|64|2; the value from getLanesHidden is what later drives the container's
            // setVisibleIf.
            if ((flags & 194) != 0) {
                ObservableBoolean laneVisible = viewModel != null ? viewModel.getLanesHidden() : null;
                updateRegistration(1, laneVisible);
                if (laneVisible != null) {
                    visible = laneVisible.get();
                }
            }
            if ((flags & 196) != 0) {
                ObservableInt laneHeight = viewModel != null ? viewModel.getLaneHeight() : null;
                updateRegistration(2, laneHeight);
                if (laneHeight != null) {
                    height = laneHeight.get();
                }
            }
            if (laneFlags != 0) {
                ObservableList<LaneInfoViewModel.LaneInfo> lanes = viewModel != null ? viewModel.getLanes() : null;
                updateRegistration(3, lanes);
                if (lanes != null) {
                    // getFromList yields null past the list's end, so with three lanes laneInfo4
                    // to laneInfo8 stay null.
                    laneInfo1 = ViewDataBinding.getFromList(lanes, 0);
                    laneInfo2 = ViewDataBinding.getFromList(lanes, 1);
                    laneInfo3 = ViewDataBinding.getFromList(lanes, 2);
                    laneInfo4 = ViewDataBinding.getFromList(lanes, 3);
                    laneInfo5 = ViewDataBinding.getFromList(lanes, 4);
                    laneInfo6 = ViewDataBinding.getFromList(lanes, 5);
                    laneInfo7 = ViewDataBinding.getFromList(lanes, 6);
                    laneInfo8 = ViewDataBinding.getFromList(lanes, 7);
                }
            }
        }
        // The view updates reuse the read masks, so each view receives only values recomputed in
        // this pass.
        if ((flags & 194) != 0) {
            ViewExtensionsKt.setVisibleIf(this.laneInfoView, visible);
        }
        if ((flags & 193) != 0) {
            ViewExtensionsKt.setWidthRes(this.laneImage1, width);
            ViewExtensionsKt.setWidthRes(this.laneImage2, width);
            ViewExtensionsKt.setWidthRes(this.laneImage3, width);
            ViewExtensionsKt.setWidthRes(this.laneImage4, width);
            ViewExtensionsKt.setWidthRes(this.laneImage5, width);
            ViewExtensionsKt.setWidthRes(this.laneImage6, width);
            ViewExtensionsKt.setWidthRes(this.laneImage7, width);
            ViewExtensionsKt.setWidthRes(this.laneImage8, width);
        }
        if ((flags & 196) != 0) {
            ViewExtensionsKt.setHeightRes(this.laneImage1, height);
            ViewExtensionsKt.setHeightRes(this.laneImage2, height);
            ViewExtensionsKt.setHeightRes(this.laneImage3, height);
            ViewExtensionsKt.setHeightRes(this.laneImage4, height);
            ViewExtensionsKt.setHeightRes(this.laneImage5, height);
            ViewExtensionsKt.setHeightRes(this.laneImage6, height);
            ViewExtensionsKt.setHeightRes(this.laneImage7, height);
            ViewExtensionsKt.setHeightRes(this.laneImage8, height);
        }
        // Each image gets its lane entry plus both flags read at the top of this pass.
        if (laneFlags != 0) {
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage1, laneInfo1, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage2, laneInfo2, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage3, laneInfo3, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage4, laneInfo4, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage5, laneInfo5, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage6, laneInfo6, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage7, laneInfo7, clickState, resetState);
            LaneBindingAdapters.bindLaneImageWithState(this.laneImage8, laneInfo8, clickState, resetState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 128 alone is enough: every mask in
            // executeBindings includes it.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the clickHandler id is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickHandler == variableId) {
            setClickHandler((LaneInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
