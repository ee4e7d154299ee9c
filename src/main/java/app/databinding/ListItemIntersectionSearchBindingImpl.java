/*
 * Fills an intersection search row. The intersection's name and address name go into two
 * TextViews, and the button type and click listener are passed on to an included quick-go button
 * binding. Setters OR bits into mDirtyFlags and request a rebind. executeBindings applies only
 * what changed, then runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.R;

public final class ListItemIntersectionSearchBindingImpl extends ListItemIntersectionSearchBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 4 is the slot count. The include under root index 0 lands in slot 3 as a
        // QuickGoBtnBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"quick_go_btn"},
            new int[] {3},
            new int[] {R.layout.quick_go_btn});
    }

    public ListItemIntersectionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to build the included binding while it walks the view tree,
        // so the array holds both views and a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ListItemIntersectionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (QuickGoBtnBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.subTextView.setTag(null);
        // Makes this binding the container of the button binding, so rebind requests from the
        // button are routed through this binding.
        setContainedBinding(this.buttonView);
        this.textView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
            // The included binding is invalidated too, so a full refresh also re-applies the
            // button's own views.
            buttonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Work pending only in the included binding still counts, since executeBindings ends
            // by running it.
            if (buttonView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included button binding; a change to it as a whole (fieldId
                // 0) sets bit 0x1.
                return buttonView0((QuickGoBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean buttonView0(QuickGoBtnBinding buttonView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        buttonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setButtonType(@Nullable com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType ButtonType) {
        this.buttonType = ButtonType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setIntersection(@Nullable com.sysazo.local.navitimedrive.data.freeword.Intersection Intersection) {
        this.intersection = Intersection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // intersection
        com.sysazo.local.navitimedrive.data.freeword.Intersection intersection = this.intersection;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // buttonType
        com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType buttonType = this.buttonType;
        // intersection.addressName
        java.lang.String intersectionAddressName = null;
        // intersection.name
        java.lang.String intersectionName = null;

        // Mask 0x12 covers an intersection change or a full refresh. With a null intersection,
        // both strings stay null and both text views are given null.
        if ((dirtyFlags & 0x12L) != 0 && intersection != null) {
            intersectionAddressName = intersection.getAddressName();
            intersectionName = intersection.getName();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // subTextView shows the address name and textView the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, intersectionAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, intersectionName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonView.setButtonType(buttonType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setClickListener alone leaves 0x4. 0x4 & 0x14 is nonzero while 0x4 & 0x12
            // and 0x4 & 0x18 are zero, so only the listener is forwarded.
            this.buttonView.setClickListener(clickListener);
        }
        // Runs on every pass, even when no bit matched, so the values forwarded just above reach
        // the button's views in this same pass.
        executeBindingsOn(this.buttonView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonView
        flag 1 (0x2L): intersection
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): buttonType
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts buttonType, clickListener and intersection; any other id returns false. The
        // casts throw on objects of the wrong type.
        if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersection == variableId) {
            setIntersection((com.sysazo.local.navitimedrive.data.freeword.Intersection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
