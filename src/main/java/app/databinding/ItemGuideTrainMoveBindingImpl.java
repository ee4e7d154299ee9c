/*
 * Binds a TrainMove item and a shared main color to the train-leg row views. Setting the item, or
 * a change of the observed main color, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then swaps the flags to zero under the lock and refreshes only the views tied to
 * the set bits. Bit 0x1 is the main color, 0x2 the item and 0x4 a full invalidation, so the masks
 * 0x5 and 0x6 each mean "this input or everything".
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemGuideTrainMoveBindingImpl extends ItemGuideTrainMoveBinding {

    /**
     * Pending-update bits, read and cleared together inside synchronized blocks so that a setter
     * running on another thread does not lose its bit.
     */
    public long dirtyFlags;
    /**
     * Views that have ids but no bound values, keyed by id with their slot in the mapped array;
     * slot 5 becomes the divider field, while 4 and 6 are read only in the constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.space, 4);
        VIEW_IDS.put(R.id.link, 5);
        VIEW_IDS.put(R.id.train_icon, 6);
    }

    public ItemGuideTrainMoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 are the bound layout and texts, and 4 to 6 are the id-only views
        // listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the superclass
    private ItemGuideTrainMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes departureText, 2 arrivalText, 5 the divider and 1 durationText.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[5],
                (TextView) bindings[1]);
        // All bits stay set until invalidateAll below narrows the value to 0x4.
        dirtyFlags = -1L;
        Space space = (Space) bindings[4];
        ImageView trainIcon = (ImageView) bindings[6];
        guideLayout.setTag(null);
        departureText.setTag(null);
        arrivalText.setTag(null);
        durationText.setTag(null);

        // Storing the binding on the root lets it be looked up again from that view.
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind, so all views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for the main color;
        // other slots report no change.
        switch (field) {
            case 0:
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainColor(
            ObservableInt mainColor, int fieldId) {
        // Field id 0 stands for any change of the observable, so only that case marks the color
        // bit; returning true makes the base class rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTrainMove(RouteSummaryGuideItemViewModel.TrainMove trainMove) {
        this.trainMove = trainMove;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        // The dirty bits accumulate until executeBindings clears them, so several setter calls are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step: a bit set after this point survives for the next pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteSummaryGuideItemViewModel.TrainMove trainMove = this.trainMove;
        java.lang.Integer trainMoveMinute = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTrainMoveMinuteNull = false;
        int viewModelMainColorValue = 0;
        // Runs on a color change or a full invalidation; missing colors or a missing common
        // section leave the color at 0, which ARGB reads as fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            SyviNexResource.Colors viewModelColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common drawCommon = null;
            if (viewModelColors != null) {
                drawCommon = viewModelColors.getCommon();
            }
            ObservableInt viewModelMainColor = null;
            if (drawCommon != null) {
                viewModelMainColor = drawCommon.getMainColor();
            }
            // Re-registering slot 0 on each pass moves the listener to the current ObservableInt,
            // or drops it when the value is null, so later set calls reach onChangeMainColor.
            updateRegistration(0, viewModelMainColor);

            if (viewModelMainColor != null) {
                viewModelMainColorValue = viewModelMainColor.get();
            }
        }
        java.lang.String viewModelLineName = null;
        int guideLayoutAndroidAttrColorItemBackground = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLineNameNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCostNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCost = 0;
        // Runs when the item was set or everything was invalidated; a null item leaves every value
        // null or false.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Integer viewModelCost = null;
            boolean trainMoveAfterNavigation = false;

            if (trainMove != null) {
                // read trainMove.minute
                trainMoveMinute = trainMove.getMinute();
                // read trainMove.afterNavigation
                trainMoveAfterNavigation = trainMove.isAfterNavigation();
                // read trainMove.lineName
                viewModelLineName = trainMove.getLineName();
                // read trainMove.cost
                viewModelCost = trainMove.getCost();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (trainMoveAfterNavigation) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read trainMove.minute != null
            if (trainMoveMinute != null) {
                androidxDatabindingViewDataBindingSafeUnboxTrainMoveMinuteNull = true;
            }
            // A leg after navigation uses the plain item background; any other leg uses the
            // total-navigation section background.
            if (trainMoveAfterNavigation) {
                guideLayoutAndroidAttrColorItemBackground = ViewDataBinding.getColorFromResource(this.guideLayout, R.color.item_background);
            } else {
                guideLayoutAndroidAttrColorItemBackground = ViewDataBinding.getColorFromResource(this.guideLayout, R.color.route_result_detail_total_navi_section_background);
            }
            // read viewModel.lineName != null
            androidxDatabindingViewDataBindingSafeUnboxViewModelLineNameNull = (viewModelLineName) != (null);
            // read viewModel.cost != null
            androidxDatabindingViewDataBindingSafeUnboxViewModelCostNull = (viewModelCost) != (null);
            // read ViewDataBinding.safeUnbox(viewModel.cost)
            androidxDatabindingViewDataBindingSafeUnboxViewModelCost = ViewDataBinding.safeUnbox(viewModelCost);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists from API 21, so older devices keep the layout's default
            // background.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.guideLayout.setBackgroundTintList(ColorStateList.valueOf(guideLayoutAndroidAttrColorItemBackground));
            }

            // departureText shows the cost and arrivalText the line name, and each is visible only
            // when its value is non-null. For example, cost 220, line name null and minute 12 give
            // a visible departureText receiving 220, a hidden arrivalText, and a visible
            // durationText receiving 12.
            TextViewExtKt.setYenAmount(this.departureText, androidxDatabindingViewDataBindingSafeUnboxViewModelCost);
            ViewExtensionsKt.setVisibleIf(this.departureText, androidxDatabindingViewDataBindingSafeUnboxViewModelCostNull);
            TextViewBindingAdapter.setText(this.arrivalText, viewModelLineName);
            ViewExtensionsKt.setVisibleIf(this.arrivalText, androidxDatabindingViewDataBindingSafeUnboxViewModelLineNameNull);
            TextViewExtKt.setMinuteText(this.durationText, trainMoveMinute);
            ViewExtensionsKt.setVisibleIf(this.durationText, androidxDatabindingViewDataBindingSafeUnboxTrainMoveMinuteNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color has its own bits, so setting a new item alone does not reset the text
            // color.
            this.departureText.setTextColor(viewModelMainColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing discards narrower bits, since 0x4 already triggers both
            // the color and item blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the trainMove id is accepted; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.trainMove == variableId) {
            setTrainMove((RouteSummaryGuideItemViewModel.TrainMove) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
