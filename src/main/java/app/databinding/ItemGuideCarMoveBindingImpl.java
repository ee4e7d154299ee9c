/*
 * Binds a CarMove guide item and the theme's main color to the row's views. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose bits are set. Bit 0x1 marks
 * a main-color change, 0x2 a new CarMove and 0x4 a full refresh from invalidateAll, so 0x4 passes
 * both the color mask 0x5 and the item mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public final class ItemGuideCarMoveBindingImpl extends ItemGuideCarMoveBinding  {

    /**
     * Maps the ids of views that are reached by id to their slots 4 to 6 in the bindings array;
     * slots 0 to 3 hold the bound layout and text views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.space, 4);
        VIEWS_WITH_IDS.put(R.id.link, 5);
        VIEWS_WITH_IDS.put(R.id.and, 6);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1;
    public ItemGuideCarMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root layout, the three text views and the three views listed in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private ItemGuideCarMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes titleView, slot 2 distanceView
        // and slot 1 timeView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        TextView andText = (TextView) bindings[6];
        ImageView linkImage = (ImageView) bindings[5];
        Space space = (Space) bindings[4];
        // The binding markers held in the view tags are not needed once the views are mapped, so
        // they are cleared.
        this.guideLayout.setTag(null);
        this.titleView.setTag(null);
        this.distanceView.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind so the bound views are filled on the first pass.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Only slot 0, the main color registered in executeBindings, is observed; any other slot
        // reports no change.
        switch (index) {
            case 0 :
                return onChangeCarMoveModelMainColor((ObservableInt) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeCarMoveModelMainColor(ObservableInt localFieldObject, int fieldId) {
        // Field id 0 means the whole ObservableInt changed. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind of the color alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCarMove(@Nullable RouteSummaryGuideItemViewModel.CarMove carMove) {
        // The item is stored before the bit is set, so a rebind that reads the bit also sees the
        // new item.
        this.carMove = carMove;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable changed, then queues a rebind
        // instead of binding at once.
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by another thread during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteSummaryGuideItemViewModel.CarMove carMove = this.carMove;
        // Nonzero for a color change (0x1) or a full refresh (0x4).
        long mainColorFlags = dirtyFlags & 0x5L;
        int carMoveGetCost = 0;
        int carMoveModelMainColorGet;

        if (mainColorFlags != 0) {
            // The colors are looked up from the root view. Each step may be null, and a missing
            // color binds as 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt carMoveModelMainColor;
            if (common != null) {
                carMoveModelMainColor = common.getMainColor();
            } else {
                carMoveModelMainColor = null;
            }
            // Registering even a null value replaces any earlier observable in slot 0, so only the
            // current main color can reach onFieldChange.
            updateRegistration(0, carMoveModelMainColor);
            if (carMoveModelMainColor != null) {
                carMoveModelMainColorGet = carMoveModelMainColor.get();
            } else {
                carMoveModelMainColorGet = 0;
            }
        } else {
            carMoveModelMainColorGet = 0;
        }
        // Nonzero for a new item (0x2) or a full refresh (0x4). For example, dirtyFlags 0x2 gives
        // 0x2 here and 0 for the color mask, so only the texts are rebound.
        long carMoveFlags = dirtyFlags & 0x6L;
        int carMoveGetDistance;
        int carMoveGetMinute;
        // A null item still rebinds the texts, with cost, distance and minutes all 0.
        if (carMoveFlags != 0 && carMove != null) {
            carMoveGetMinute = carMove.getMinute();
            carMoveGetDistance = carMove.getDistance();
            carMoveGetCost = carMove.getCost();
        } else {
            carMoveGetDistance = 0;
            carMoveGetMinute = 0;
        }
        if (mainColorFlags != 0) {
            this.titleView.setTextColor(carMoveModelMainColorGet);
        }
        if (carMoveFlags != 0) {
            // titleView shows the cost as a yen amount; distance and duration go to their own
            // views.
            TextViewExtKt.setYenAmount(this.titleView, carMoveGetCost);
            TextViewExtKt.setDistanceWithSuffix(this.distanceView, carMoveGetDistance, null);
            TextViewExtKt.setHourMinuteDuration(this.timeView, carMoveGetMinute);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a color change, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x4 alone passes both masks.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the carMove variable id is accepted; any other id returns false so the caller knows
        // the value was not used.
        if (com.sysazo.local.navitimedrive.BR.carMove == variableId) {
            setCarMove((RouteSummaryGuideItemViewModel.CarMove) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
