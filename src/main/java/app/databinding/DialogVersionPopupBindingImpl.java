/*
 * Binds the version popup dialog: it maps the layout's views, then colors the positive and
 * negative buttons from a shared main color. That color is an ObservableInt reached through
 * SyviNexHelper from the root view. executeBindings registers it in slot 0, so a color change sets
 * bit 1 through onFieldChange and leads to a rebind, while invalidateAll sets bit 2 to force the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class DialogVersionPopupBindingImpl
extends DialogVersionPopupBinding
{

    /**
     * Maps six layout view ids to binding slots 3 to 8 so mapBindings places those views in the
     * array; slots 0 to 2 hold the root and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the main color changed, bit 2 a full invalidation; set to -1 in the constructor
     * before invalidateAll replaces it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_version_popup_image, 3);
        sViewsWithIds.put(R.id.dialog_version_popup_title, 4);
        sViewsWithIds.put(R.id.dialog_version_popup_description, 5);
        sViewsWithIds.put(R.id.dialog_version_popup_promote_review, 6);
        sViewsWithIds.put(R.id.dialog_version_popup_star, 7);
        sViewsWithIds.put(R.id.dialog_version_popup_promote_review_message, 8);
    }

    public DialogVersionPopupBindingImpl(DataBindingComponent binding, View view) {
        // 9 is the total slot count: the root, the two buttons and the six id-mapped views.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 9, null, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings call.
    private DialogVersionPopupBindingImpl(DataBindingComponent binding, View view, Object[] objects) {
        // Slot 1 is the positive button and slot 2 the negative one.
        super(binding, view,
                (Button) objects[1],
                (Button) objects[2]);
        this.dirtyFlags = -1;
        AppCompatTextView dialogVersionPopupDescription = (AppCompatTextView) objects[5];
        ImageView dialogVersionPopupImage = (ImageView) objects[3];
        ConstraintLayout dialogVersionPopupPromoteReview = (ConstraintLayout) objects[6];
        TextView dialogVersionPopupPromoteReviewMessage = (TextView) objects[8];
        LinearLayout dialogVersionPopupStar = (LinearLayout) objects[7];
        TextView dialogVersionPopupTitle = (TextView) objects[4];
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        // Tags the root view with this binding under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int field) {
        switch (index) {
            case 0:
                ObservableInt mainColor = (ObservableInt) observable;
                // Field id 0 sets bit 1 and returns true so a rebind is requested; any other id
                // returns false.
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return field == 0;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorValue = 0;
        // Mask 3 covers a color change and a full invalidation. With no colors, no common group or
        // no main color, colorValue stays 0 and the slot-0 registration is cleared.
        if ((3 & dirtyFlags) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            ObservableInt mainColor = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Re-registering on each pass follows whichever ObservableInt is current, so its later
            // changes come back as slot 0.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                colorValue = mainColor.get();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.positiveButton.setTextColor(colorValue);
            // The positive button gets colorValue plus a white color resource and the
            // register-button corner radius; the negative button below uses colorValue for both
            // colors.
            ViewExtensionsKt.setRippleBackground(this.positiveButton, colorValue,
                    ViewDataBinding.getColorFromResource(this.positiveButton, R.color.guideline_contents_color_white),
                    this.positiveButton.getResources().getDimension(R.dimen.beginner_register_register_button_radius));
            ViewExtensionsKt.setRippleBackground(this.negativeButton, colorValue, colorValue,
                    this.negativeButton.getResources().getDimension(R.dimen.beginner_register_register_button_radius));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included bindings exist, so only this binding's own flags count.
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
            // Sets bit 2, which mask 3 includes, then schedules a rebind.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
