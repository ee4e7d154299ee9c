/*
 * Binds a promote balloon layout, reusing the icon and label views that ImageTextBinding declares,
 * plus two layouts and two ClickListener objects. Those objects call back into this class's
 * onClick with source ids 2 and 1. No setter here marks dirty bits; invalidateAll sets only bit
 * 0x8. executeBindings uses that bit, with the masks 0x9 and 0xc, to load the balloon message into
 * the label, attach both click listeners and run the show/hide animation on the balloon layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;

public final class WidgetCarRegisterSpecInputPromoteBalloonBindingImpl extends ImageTextBinding implements ClickListener.ClickHandler {

    /**
     * Places the pull image at slot 4 and the info icon at slot 5 of the 6-slot array from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_register_car_spec_input_promote_balloon_pull, 4);
        sViewsWithIds.put(R.id.car_register_spec_input_balloon_info_icon, 5);
    }

    // views
    public final ConstraintLayout balloonLayout;
    public final ConstraintLayout balloonIconLayout;
    // listeners
    public final ClickListener balloonClickListener;
    public final ClickListener balloonIconClickListener;

    public long mDirtyFlags = -1L;

    public WidgetCarRegisterSpecInputPromoteBalloonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WidgetCarRegisterSpecInputPromoteBalloonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 become the inherited icon and label, and slots 0 and 1 are the two
        // layouts. Slots 4 and 5 are only read into locals.
        super(bindingComponent, root, (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        final ImageView view5 = (ImageView) bindings[5];
        final ImageView view4 = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.label.setTag(null);
        this.balloonLayout = (ConstraintLayout) bindings[0];
        this.balloonLayout.setTag(null);
        this.balloonIconLayout = (ConstraintLayout) bindings[1];
        this.balloonIconLayout.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // listeners
        this.balloonClickListener = new ClickListener(this, 2);
        this.balloonIconClickListener = new ClickListener(this, 1);
        // Overwrites the initial all-ones flags with bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // In this class the flags only ever hold all ones, 0x8 or 0. So, for example, flags 0x8
        // makes both masks nonzero, and every step below runs on a pass.
        long balloonVisibilityDirty = dirtyFlags & 0x9L;
        long balloonMessageDirty = dirtyFlags & 0xcL;
        String balloonMessage = null;
        if (balloonMessageDirty != 0L) {
            // The message is resolved through the label's Resources and formatted with one null
            // argument.
            balloonMessage = this.label.getResources()
                    .getString(R.string.vehicle_register_spec_input_promote_balloon_message, new Object[]{null});
        }
        // Both listeners are attached only on a full-invalidate pass, because they are final and
        // never change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.balloonClickListener);
            this.balloonIconLayout.setOnClickListener(this.balloonIconClickListener);
        }
        if (balloonMessageDirty != 0L) {
            TextViewBindingAdapter.setText(this.label, balloonMessage);
        }
        if (balloonVisibilityDirty != 0L) {
            // The show and hide animation resources are passed together; the last argument is
            // fixed to false here.
            ViewExtensionsKt.animateVisibilityHidden(this.balloonLayout, R.anim.show_scale, R.anim.hide_scale, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
