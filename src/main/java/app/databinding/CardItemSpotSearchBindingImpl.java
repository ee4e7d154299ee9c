/*
 * Binds a spot search card. It sets title and subtitle text, a card height and partnership badge
 * driven by enabled and contentDescription, and an icon on the action text, and forwards the
 * button type and listener to the included quick_go_btn binding. Setters set one dirty bit each
 * and request a rebind. executeBindings snapshots the bits, updates only affected views, then runs
 * the included binding's pending pass. The bits are 0x2 contentDescription, 0x4 enabled, 0x8
 * iconResId, 0x10 title, 0x20 button type, 0x40 listener, 0x80 subtitle and 0x100 full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.TextIconBindingAdapter;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import app.adapters.ViewExtensionsKt;

public final class CardItemSpotSearchBindingImpl extends CardItemSpotSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final FrameLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        // There are seven binding slots, and the view in slot 1 contains the included quick_go_btn
        // layout, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"quick_go_btn"}, new int[]{6}, new int[]{R.layout.quick_go_btn});
    }

    public CardItemSpotSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private CardItemSpotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to action 3, title 2, button 6, subtitle 5 and badge 4, matching the base
        // constructor's parameter order.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (QuickGoBtnBinding) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.spotSearchButtonView);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.actionTextView.setTag(null);
        this.badgeTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask tested in executeBindings, and the included binding is
            // invalidated too so its own views refresh as well.
            mDirtyFlags = 0x100L;
        }
        spotSearchButtonView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by running
        // it.
        if (spotSearchButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        spotSearchButtonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitleText(String TitleText) {
        // Each setter sets only its own dirty bit before requesting a rebind, so executeBindings
        // updates only the views that bit feeds.
        this.titleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setButtonType(SpotSearchButtonType ButtonType) {
        this.buttonType = ButtonType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setIconResId(Integer IconResId) {
        this.iconResId = IconResId;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void setContentDescription(String ContentDescription) {
        this.contentDescription = ContentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpotSearchButtonView((QuickGoBtnBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpotSearchButtonView(QuickGoBtnBinding spotSearchButtonView, int fieldId) {
        // Field id 0 marks the included binding as changed. 0x1 is in no mask below, so the
        // resulting pass only runs executeBindingsOn for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentDescription = this.contentDescription;
        boolean enabled = this.enabled;
        Integer iconResId = this.iconResId;
        String titleText = this.titleText;
        SpotSearchButtonType buttonType = this.buttonType;
        View.OnClickListener clickListener = this.clickListener;
        String subtitleText = this.subtitleText;
        // Under 0x102, the badge text is rebuilt from the string resource with contentDescription
        // as its format argument, when that value changes or on a full rebind.
        String partnershipText = (dirtyFlags & 0x102L) != 0
                ? badgeTextView.getResources().getString(R.string.spot_search_result_partnership_spot, contentDescription)
                : null;
        float listHeight;
        // This block turns enabled into derived bits: 0x400 or 0x200 under 0x104, and 0x1000 or
        // 0x800 under 0x106. Only 0x1000 is read later.
        if ((dirtyFlags & 0x106L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The height is recomputed only when enabled changed or on a full rebind, and a true
            // enabled picks the taller partnership height.
            if ((dirtyFlags & 0x104L) != 0) {
                listHeight = enabled
                        ? mboundView1.getResources().getDimension(R.dimen.category_result_list_card_has_partnership_height)
                        : mboundView1.getResources().getDimension(R.dimen.category_result_list_card_height);
            } else {
                listHeight = 0.0F;
            }
        } else {
            listHeight = 0.0F;
        }
        // safeUnbox turns a null iconResId into 0, so null hides the action text just as 0 does.
        boolean hasIcon = (dirtyFlags & 0x108L) != 0 && ViewDataBinding.safeUnbox(iconResId) != 0;
        // The partnership badge is shown only when enabled and a description is present.
        boolean showPartnership = (dirtyFlags & 0x1000L) != 0 ? !TextUtils.isEmpty(contentDescription) : false;
        // Example: a non-empty contentDescription set while enabled is true gives bits 0x2. Then
        // 0x106 matches, 0x1000 is set and the text is non-empty, so the badge shows. With enabled
        // false, 0x800 is set instead and the badge is hidden.
        if ((dirtyFlags & 0x106L) == 0 || !enabled) {
            showPartnership = false;
        }

        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Under 0x120, button type changes are forwarded to the included binding, which
            // applies them in its own pass.
            this.spotSearchButtonView.setButtonType(buttonType);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.spotSearchButtonView.setClickListener(clickListener);
        }
        // Height is applied only under 0x104, so the 0.0F fallbacks above never reach the view.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewExtensionsKt.setHeightPx(mboundView1, listHeight);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewExtensionsKt.setVisibleIf(actionTextView, hasIcon);
            TextIconBindingAdapter.setIcon(actionTextView, iconResId, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.badgeTextView, partnershipText);
        }
        // Visibility uses 0x106 rather than 0x102 because it also depends on enabled.
        if ((dirtyFlags & 0x106L) != 0) {
            ViewExtensionsKt.setVisibleIf(badgeTextView, showPartnership);
        }
        // Runs the included binding's pending pass after its button type and listener were handed
        // over above.
        executeBindingsOn(spotSearchButtonView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            // The cast unboxes, so a null value for enabled throws NullPointerException.
            setEnabled((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
