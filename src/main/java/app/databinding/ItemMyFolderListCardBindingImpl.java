/*
 * Binds an item_my_folder_list_card row that contains an included quick_go_btn binding. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, updates the texts and count, passes button type and click
 * listener into actionButton, then runs that binding's pending work in the same pass.
 * Invalidation, pending checks and the lifecycle owner also reach the included binding. Bits: 1
 * actionButton change, 2 buttonType, 4 count, 8 clickListener, 16 primaryText, 32 secondaryText,
 * 64 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemMyFolderListCardBindingImpl extends ItemMyFolderListCardBinding {

    public static final IncludedLayouts includes;
    public final FrameLayout frame;
    public long dirtyFlags;

    static {
        // Six binding slots; the include sits inside slot 1, the ConstraintLayout, and its binding
        // is stored in slot 5 with the quick_go_btn layout.
        includes = new IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"quick_go_btn"}, new int[]{5}, new int[]{R.layout.quick_go_btn});
    }

    public ItemMyFolderListCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, null));
    }

    private ItemMyFolderListCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 0 is the root FrameLayout, 1 the ConstraintLayout, 2 secondaryView, 3
        // titleView, 4 countView and 5 the included binding.
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (QuickGoBtnBinding) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.secondaryView.setTag(null);
        ViewDataBinding actionBinding = this.actionButton;
        if (actionBinding != null) {
            // Makes this the containing binding, so the included binding forwards its rebind
            // requests to this one.
            setContainedBinding(actionBinding);
        }
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.countView.setTag(null);
        // Lets DataBindingUtil.getBinding on the row view return this instance.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        QuickGoBtnBinding quickGoButton = (QuickGoBtnBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in none of the masks in executeBindings; it only keeps
                // hasPendingBindings true until the next pass clears it.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes with the same lifecycle.
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpotSearchButtonType buttonType = this.buttonType;
        Integer count = this.count;
        View.OnClickListener clickListener = this.clickListener;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        // Each mask pairs one setter bit with 64, so every field is rebound after invalidateAll;
        // for example, 68 is count (4) plus invalidation (64).
        long buttonTypeChanged = flags & 66;
        long countChanged = flags & 68;
        boolean countVisible = false;
        // A null count unboxes to 0, so the count view shows only for a non-zero count; a count of
        // 3 makes it visible and sets its number text.
        if (countChanged != 0 && ViewDataBinding.safeUnbox(count) != 0) {
            countVisible = true;
        }
        long clickListenerChanged = flags & 72;
        long primaryTextChanged = flags & 80;
        if ((flags & 96) != 0) {
            TextViewBindingAdapter.setText(this.titleView, secondaryText);
        }
        if (primaryTextChanged != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, primaryText);
        }
        if (buttonTypeChanged != 0) {
            this.actionButton.setButtonType(buttonType);
        }
        if (clickListenerChanged != 0) {
            this.actionButton.setClickListener(clickListener);
        }
        if (countChanged != 0) {
            ViewExtensionsKt.setVisibleIf(this.countView, countVisible);
            TextViewExtKt.setNumberText(this.countView, count, null);
        }
        // Runs the included binding's pending work now, after its button type and listener were
        // set above, so both update in this same pass.
        executeBindingsOn(this.actionButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included binding has work of its own.
        if (this.actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, which every mask in executeBindings contains, and
            // invalidates the included binding as well.
            this.dirtyFlags = 64;
        }
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setButtonType(SpotSearchButtonType spotSearchButtonType) {
        this.buttonType = spotSearchButtonType;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setPrimaryText(String text) {
        this.primaryText = text;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void setSecondaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by generated BR id; an id this layout lacks returns false and changes
        // nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
