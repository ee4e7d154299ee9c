/*
 * Variant of the spot search card binding. It sets title, subtitle and the action text, and
 * forwards the button type and listener to the included quick_go_btn binding, but has no badge
 * view and no height step. Setters for the used variables set a dirty bit and request a rebind.
 * setEnabled and setContentDescription only store their values, which executeBindings never reads.
 * Its dirty-bit numbering differs from CardItemSpotSearchBindingImpl, as the flag map below lists.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class CardItemSpotSearchBindingLandImpl extends CardItemSpotSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six slots, and the included quick_go_btn layout sits inside the view in slot
        // 1, with its binding filling slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"quick_go_btn"}, new int[]{5}, new int[]{R.layout.quick_go_btn});
    }

    public final FrameLayout mboundView0;

    public CardItemSpotSearchBindingLandImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, null));
    }

    private CardItemSpotSearchBindingLandImpl(DataBindingComponent component, View root, Object[] bindings) {
        // null fills the badge position, as no slot here holds a badge view.
        super(component, root, (TextView) bindings[3]
                , (TextView) bindings[2]
                , (QuickGoBtnBinding) bindings[5]
                , (TextView) bindings[4]
                , null
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setContainedBinding(this.spotSearchButtonView);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The content layout is only untagged, not kept, since no binding step touches it.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        this.actionTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Field initializers ran after super returned, so mDirtyFlags already holds all ones here
        // before invalidateAll narrows it to 0x100.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 0x100, which every mask in executeBindings
            // includes.
            mDirtyFlags = 0x100L;
        }
        this.spotSearchButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings ends by running
        // it.
        if (spotSearchButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.spotSearchButtonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpotSearchButtonView((QuickGoBtnBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpotSearchButtonView(QuickGoBtnBinding SpotSearchButtonView, int fieldId) {
        // 0x1 is in no mask below, so this change only triggers a pass that runs the included
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setContentDescription(String ContentDescription) {
        // Only stores the value, setting no dirty bit and requesting no rebind, and
        // executeBindings does not read it.
        this.contentDescription = ContentDescription;
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setButtonType(SpotSearchButtonType buttonType) {
        this.buttonType = buttonType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        // Only stored, since nothing in executeBindings reads enabled here.
        this.enabled = Enabled;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpotSearchButtonType buttonType = this.buttonType;
        Integer iconResId = this.iconResId;
        View.OnClickListener clickListener = this.clickListener;
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        boolean iconResIdNotZero = false;

        // safeUnbox maps null to 0, so a null iconResId hides the action text.
        if ((dirtyFlags & 0x110L) != 0) {
            // read iconResId != 0
            iconResIdNotZero = safeUnbox(iconResId) != 0;
        }
        // Example: setTitleText alone leaves 0x80. Since 0x80 & 0x180 is nonzero, only the title
        // is set, while 0x140, 0x104, 0x120 and 0x110 all miss.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Under 0x104, the button type goes to the included binding, which applies it in its
            // own pass.
            this.spotSearchButtonView.setButtonType(buttonType);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.spotSearchButtonView.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.actionTextView, iconResIdNotZero);
            TextViewExtKt.setDistanceWithSuffix(this.actionTextView, iconResId, null);
        }
        // Runs the included binding's pending pass after it received the button type and listener
        // above.
        executeBindingsOn(spotSearchButtonView);
    }

    /* flag mapping
        flag 0 (0x1L): spotSearchButtonView
        flag 2 (0x4L): buttonType
        flag 4 (0x10L): iconResId
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): subtitleText
        flag 7 (0x80L): titleText
        flag 8 (0x100L): initial binding
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // enabled and contentDescription have no branch here, so their ids return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
