/*
 * Fills the bottom spot result item from a Spot and keeps the included quick-go button binding in
 * step with it. setSpot sets dirty bit 2 and invalidateAll sets bit 4. executeBindings clears the
 * bits under the lock, redraws the texts and icon when either bit is set, and sets the button type
 * to VIA only on bit 4. The nested binding is bound on every pass through executeBindingsOn, and
 * invalidation, pending checks and the lifecycle owner are all passed down to it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SideType;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import app.adapters.TextViewExtKt;

public final class ItemBottomSpotResultLayoutBindingImpl extends ItemBottomSpotResultLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are eight binding slots. quick_go_btn is included under the view in slot 1, and
        // its binding lands in slot 7, which the constructor casts to QuickGoBtnBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        final String[] layouts = new String[]{"quick_go_btn"};
        final int[] indexes = new int[]{7};
        final int[] layoutIds = new int[]{R.layout.quick_go_btn};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
    }

    public final FrameLayout frame;
    public final TextView distanceText;
    /**
     * Bits: 1 quick-go binding changed, 2 spot set, 4 full invalidation; guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    public ItemBottomSpotResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No extra id map is passed, so only tagged views and the include fill the eight slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ItemBottomSpotResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 6 nameView, 3 addressView, 2 iconView, 7 the included binding, 5 distanceView;
        // slot 1, the ConstraintLayout hosting the include, is untagged below but not kept in a
        // field.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[2], (QuickGoBtnBinding) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.iconView.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this one.
        if (this.quickGoButton != null) {
            setContainedBinding(quickGoButton);
        }
        this.distanceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 1, which neither mask 6 nor mask 4 tests; the child's own changes are applied by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeQuickGoButton(QuickGoBtnBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any LiveData it binds.
        quickGoButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuickGoButton((QuickGoBtnBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setSpot(Spot spot) {
        this.spot = spot;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(265);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Spot spot = this.spot;
        String nameNameViewJavaLangStringSpotName = null;
        int iconViewSysazoDriveRDrawableSpotInfoLabelTopDrawable = 0;
        int distanceTextSysazoDriveRStringSpotInfoLabelText = 0;
        Integer valueOfDistance = null;
        String categoryNameSpotCategoryName = null;
        // 6 is bits 2 and 4: a new spot or a full invalidation.
        if ((dirtyFlags & 6L) != 0L) {
            CategoryTopType topType = null;
            SideType side = null;
            if (spot != null) {
                topType = spot.getCategoryTopType();
                side = spot.side();
                // Field names don't match their content: below, the spot name goes to
                // distanceView, the category name to nameView and the distance to addressView.
                nameNameViewJavaLangStringSpotName = spot.getName();
                valueOfDistance = spot.getDistance();
                categoryNameSpotCategoryName = spot.categoryName();
            }

            if (topType != null) {
                iconViewSysazoDriveRDrawableSpotInfoLabelTopDrawable = topType.getDrawableId();
            }
            if (side != null) {
                distanceTextSysazoDriveRStringSpotInfoLabelText = side.getNameResId();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.distanceText.setText(distanceTextSysazoDriveRStringSpotInfoLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryNameSpotCategoryName);
            TextViewExtKt.setDistanceWithSuffix(this.addressView, valueOfDistance, null);
            ImageViewBindings.setImageRes(this.iconView, iconViewSysazoDriveRDrawableSpotInfoLabelTopDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, nameNameViewJavaLangStringSpotName);
        }
        // Only full invalidation sets bit 4, so setSpot never resets the button type; it is set on
        // the first pass after construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.quickGoButton.setButtonType(SpotSearchButtonType.VIA);
        }
        // Runs whatever the dirty bits are, since the child tracks its own pending changes.
        executeBindingsOn(quickGoButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (quickGoButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 4 is in both masks. The child is invalidated too, so it
            // fully rebinds on the same pass.
            dirtyFlags = 4L;
        }
        quickGoButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.spot == variableId) {
            // Any other id returns false.
            setSpot((Spot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
