/*
 * Binds an item_my_folder_list_card row holding an included quick_go_btn binding. Setters store a
 * variable, set one dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock, sets the two texts, writes the count as distance text, hands button type and
 * listener to actionButton, then runs that binding's pending work. Invalidation, pending checks
 * and the lifecycle owner are passed to the included binding. Bits: 0x1 actionButton change, 0x2
 * buttonType, 0x4 count, 0x8 clickListener, 0x10 secondaryText, 0x20 primaryText, 0x40 full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

@SuppressWarnings("unchecked")
public final class ItemMyFolderListCardBindingLandImpl extends ItemMyFolderListCardBinding  {

    /**
     * Six slots; the include lives in slot 1, the ConstraintLayout, and its binding fills slot 5
     * using the quick_go_btn layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"quick_go_btn"},
            new int[] {5},
            new int[] {R.layout.quick_go_btn});
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameLayout;

    public ItemMyFolderListCardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ItemMyFolderListCardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root FrameLayout, 1 the ConstraintLayout, 2 secondaryView, 3 titleView,
        // 4 countView and 5 the included binding.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (app.databinding.QuickGoBtnBinding) bindings[5]
            , (TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.secondaryView.setTag(null);
        // Makes this the containing binding, so the included binding forwards its rebind requests
        // here.
        setContainedBinding(this.actionButton);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[1];
        view0.setTag(null);
        this.countView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so the next pass redraws the button as well.
        actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included actionButton binding.
                return onChangeActionButton((QuickGoBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButton(QuickGoBtnBinding ActionButton, int fieldId) {
        // Field id 0 marks a change to the included binding as a whole; bit 0x1 keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes with the same lifecycle.
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        // Each setter writes its field outside the lock and only updates the bits under it, then
        // asks for a rebind; several setters called before the rebind runs are handled by a single
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public final void setButtonType(@Nullable SpotSearchButtonType ButtonType) {
        this.buttonType = ButtonType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // schedules another rebind rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpotSearchButtonType buttonType = this.buttonType;
        java.lang.Integer count = this.count;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;
        // the count view is shown only for a non-zero count
        boolean countAndroidDatabindingsBindingMapperToIntegerNull = false;
        // Mask 0x44 is count or invalidation; safeUnbox turns a null count into 0, so null hides
        // the view just like 0, while 12 shows it.
        if ((dirtyFlags & 0x44L) != 0 && ViewDataBinding.safeUnbox(count) != 0) {
            countAndroidDatabindingsBindingMapperToIntegerNull = true;
        }
        // Each mask joins one setter bit with 0x40: 0x60 is primaryText for the title, 0x50
        // secondaryText for the secondary line, 0x42 button type and 0x48 the listener.
        if ((dirtyFlags & 0x60L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.actionButton.setButtonType(buttonType);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.actionButton.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Visibility is set before the text, and the text is written even when the view is
                // hidden.
                ViewExtensionsKt.setVisibleIf(this.countView, countAndroidDatabindingsBindingMapperToIntegerNull);
                TextViewExtKt.setDistanceWithSuffix(this.countView, count, null);
        }
        // Runs the included binding's pending bindings now, after its button type and listener
        // were handed over above.
        executeBindingsOn(this.actionButton);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the generated BR ids; an unknown id leaves everything as it is and returns
        // false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
