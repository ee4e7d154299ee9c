/*
 * Binds the popup's views to the two Boolean options and recomputes only the views whose inputs
 * changed. Each setter stores its value, sets a dirty bit (0x1 for left, 0x2 for right) under the
 * object lock and requests a rebind; invalidateAll sets 0x4, which means everything.
 * executeBindings takes and clears the bits atomically, then runs only the blocks whose mask
 * matches. The left option drives the icon and footer, the right option drives the button texts,
 * message, title and button bar, and the full bit also applies ripple backgrounds to both buttons.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;


public final class DialogVersionPopupInductionBindingImpl extends DialogVersionPopupInductionBinding {

    /**
     * The description view is found by id rather than by tag and lands in slot 8 of the mapped
     * array, but it is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_version_popup_description, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1L;

    public DialogVersionPopupInductionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the tree into 9 slots: 0 the ScrollView root, 1 icon, 2 footer, 3 title, 4 button
        // bar, 5 message, 6 and 7 the buttons, 8 the description.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // The bound views have to be looked up before the superclass constructor runs.
    private DialogVersionPopupInductionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6], (ImageView) bindings[1], (Button) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2]);
        super.leftButton.setTag(null);
        super.icon.setTag(null);
        super.rightButton.setTag(null);
        super.titleText.setTag(null);
        super.messageText.setTag(null);
        super.buttonBar.setTag(null);
        super.footerText.setTag(null);
        final ScrollView root = (ScrollView) bindings[0];
        root.setTag(null);
        // Stores this binding on the root view so it can later be fetched back from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view gets its values even if no option is ever
        // set.
        invalidateAll();
    }

    @Override
    public final void setLeftOption(Boolean leftOption) {
        // The value is stored before the bit is marked, under the same lock executeBindings takes,
        // so a bind running at the same time cannot lose the flag.
        super.leftOption = leftOption;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final void setRightOption(Boolean rightOption) {
        super.rightOption = rightOption;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setter that races with this pass sets
        // its bit again and causes a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean leftOption = super.leftOption;
        Boolean rightOption = super.rightOption;
        java.lang.String leftButtonAndroidStringInductionVersionPopupClose = null;
        Drawable iconAndroidDrawableVersionPopupImageLeftOption = null;
        boolean rightOptionBoolean = false;
        boolean leftOptionBoolean = false;
        java.lang.String rightButtonAndroidStringInductionVersionPopupReviewPageOpenAndroidStringInductionVersionPopupMemberPageOpen = null;
        java.lang.String messageTextAndroidStringInductionVersionPopupPromoteReviewAndroidStringInductionVersionPopupPromoteMember = null;
        boolean rightOptionBooleanAlt = false;
        boolean leftOptionBooleanAlt = false;
        // Mask 0x5 matches a left-option change or a full invalidate. For example, flags 0x4 after
        // construction pass both this check and the 0x6 check, so every view is set once.
        if ((dirtyFlags & 0x5) != 0) {
            // A null option unboxes to false, which selects the minor-version image and passes
            // true to the footer's visibility call.
            leftOptionBoolean = ViewDataBinding.safeUnbox(leftOption);
            if ((dirtyFlags & 0x5) != 0) {
                if (leftOptionBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            iconAndroidDrawableVersionPopupImageLeftOption = androidx.appcompat.content.res.AppCompatResources.getDrawable(super.icon.getContext(), leftOptionBoolean ? R.drawable.version_popup_image : R.drawable.minor_version_popup_image);
            leftOptionBooleanAlt = !leftOptionBoolean;
        }
        if ((dirtyFlags & 0x6) != 0) {
            rightOptionBoolean = ViewDataBinding.safeUnbox(rightOption);
            if ((dirtyFlags & 0x6) != 0) {
                if (rightOptionBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            rightOptionBooleanAlt = !rightOptionBoolean;
            // For example, rightOption true gives the review-page text on the right button, the
            // induction close text on the left, the review message, and false for the title's
            // visibility. False or null gives the member-page text, the plain close text, the
            // member message, and true for the title.
            rightButtonAndroidStringInductionVersionPopupReviewPageOpenAndroidStringInductionVersionPopupMemberPageOpen = super.rightButton.getResources().getString(rightOptionBoolean ? R.string.induction_version_popup_review_page_open : R.string.induction_version_popup_member_page_open);
            leftButtonAndroidStringInductionVersionPopupClose = rightOptionBoolean ? super.leftButton.getResources().getString(R.string.induction_version_popup_close) : super.leftButton.getResources().getString(R.string.version_popup_close);
            messageTextAndroidStringInductionVersionPopupPromoteReviewAndroidStringInductionVersionPopupPromoteMember = super.messageText.getResources().getString(rightOptionBoolean ? R.string.induction_version_popup_promote_review : R.string.induction_version_popup_promote_member);
        }
        if ((dirtyFlags & 0x6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.leftButton, leftButtonAndroidStringInductionVersionPopupClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.rightButton, rightButtonAndroidStringInductionVersionPopupReviewPageOpenAndroidStringInductionVersionPopupMemberPageOpen);
            ViewExtensionsKt.setVisibleIf(super.titleText, rightOptionBooleanAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.messageText, messageTextAndroidStringInductionVersionPopupPromoteReviewAndroidStringInductionVersionPopupPromoteMember);
            // Unlike the title, the button bar receives the boxed option itself, not its unboxed
            // value.
            ViewExtensionsKt.setVisibleIf(super.buttonBar, rightOption);
        }
        // Bit 0x4 is set only by invalidateAll, so the ripple backgrounds, which depend on no
        // option, are applied only on a full rebind. Each uses the same color for both color
        // arguments and a shared corner-radius dimension.
        if ((dirtyFlags & 0x4) != 0) {
            ViewExtensionsKt.setRippleBackground(super.leftButton, ViewDataBinding.getColorFromResource(super.leftButton, R.color.cancel_btn_color), ViewDataBinding.getColorFromResource(super.leftButton, R.color.cancel_btn_color), super.leftButton.getResources().getDimension(R.dimen.beginner_register_register_button_radius));
            ViewExtensionsKt.setRippleBackground(super.rightButton, ViewDataBinding.getColorFromResource(super.rightButton, R.color.open_btn_color), ViewDataBinding.getColorFromResource(super.rightButton, R.color.open_btn_color), super.rightButton.getResources().getDimension(R.dimen.beginner_register_register_button_radius));
        }
        if ((dirtyFlags & 0x5) != 0) {
            super.icon.setImageDrawable(iconAndroidDrawableVersionPopupImageLeftOption);
            ViewExtensionsKt.setVisibleIf(super.footerText, leftOptionBooleanAlt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since 0x4 alone already makes every
            // block in executeBindings run.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.leftOption == variableId) {
            setLeftOption((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.rightOption == variableId) {
            setRightOption((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
