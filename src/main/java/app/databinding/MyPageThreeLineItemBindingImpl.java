/*
 * Binds the three-line row. Each setter stores its value, sets one bit in pendingUpdates and asks
 * for a rebind. executeBindings takes and clears the bits, then for each group whose mask is hit
 * sets the icon image and tint, the text color, and the texts; the subtitle and detail views are
 * shown only when their text is non-empty. The tint follows the theme's main color, an
 * ObservableInt found from the root view and watched in slot 0.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

public final class MyPageThreeLineItemBindingImpl extends MyPageThreeLineItemBinding {
    /**
     * Bits: 0x1 main color, 0x2 text color resource, 0x4 icon, 0x8 title, 0x10 subtitle, 0x20
     * detail, 0x40 invalidate all; the constructor's invalidateAll replaces the starting all-ones
     * value with 0x40.
     */
    public long pendingUpdates = -1;

    public MyPageThreeLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5/* COUNT */, /* sIncludes */ null, /* sViewsWithIds */ null));
    }

    private MyPageThreeLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding index order is 1 icon, 3 titleView, 4 subtitleView and 2 detailView; index 0 is
        // the root ConstraintLayout.
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* icon */ (ImageView) bindings[1], /* titleView */ (TextView) bindings[3], /* subtitleView */ (TextView) bindings[4], /* detailView */ (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the main-color observable registered in executeBindings.
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingUpdatesLocal;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // sets bits for the next pass.
            pendingUpdatesLocal = this.pendingUpdates;
            this.pendingUpdates = 0;
        }

        // textResId is resolved with ContextCompat.getColor whenever 0x2 or 0x40 is set, so it
        // must name a color resource before the first pass.
        int textRes = this.textResId;
        int iconRes = this.iconResId;
        String title = this.title;
        String subtitle = this.subtitle;
        String detail = this.detail;

        SyviNexResource.Colors syviNexColors;
        SyviNexResource.Colors.Common colors;

        // -- text color
        int textColor = (pendingUpdatesLocal & 0x42L) != 0L ? ContextCompat.getColor(this.getRoot().getContext(), textRes) : 0;
        // Each mask pairs one property bit with 0x40, so invalidateAll alone makes every group
        // apply; groups that are not hit keep 0 or null, which are never pushed to views.
        int buttonIconResId = (pendingUpdatesLocal & 0x44L) != 0L ? iconRes : 0;

        // -- dress up color
        int colorInt = 0;
        if ((pendingUpdatesLocal & 0x41L) != 0L) {
            // Any null along the lookup chain gives a tint of 0.
            syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            colors = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableInt colorObserver = colors != null ? colors.getMainColor() : null;
            // Slot 0 is re-registered on each color pass so the current observable is the one
            // watched; a null drops the earlier watch.
            this.updateRegistration(0, colorObserver);

            colorInt = colorObserver != null ? colorObserver.get() : 0;
        }

        String button_title = (pendingUpdatesLocal & 0x48L) != 0L ? title : null;
        boolean button_subtitleVisibility = false;
        String button_subtitle = (pendingUpdatesLocal & 0x50L) != 0L ? subtitle : null;
        if ((pendingUpdatesLocal & 0x50L) != 0L) {
            // Example: setSubtitle("") sets 0x10, and 0x10 & 0x50 is nonzero, so the text becomes
            // "" with visibility false; TextUtils.isEmpty treats null and "" alike.
            button_subtitleVisibility = !TextUtils.isEmpty(button_subtitle);
        }

        boolean button_detailVisibility = false;
        String button_detail = (pendingUpdatesLocal & 0x60L) != 0L ? detail : null;
        if ((pendingUpdatesLocal & 0x60L) != 0L) {
            button_detailVisibility = !TextUtils.isEmpty(button_detail);
        }

        // -- update view
        // -- set icon with tint
        if ((pendingUpdatesLocal & 0x44L) != 0L) {
            ImageViewBindings.setImageRes(this.icon, buttonIconResId);
        }
        if ((pendingUpdatesLocal & 0x41L) != 0L) {
            ImageViewBindings.setImageTint(this.icon, colorInt);
        }

        // -- subtitle
        if ((pendingUpdatesLocal & 0x50L) != 0L) {
            // The subtitle string and its visibility are applied to titleView.
            TextViewBindingAdapter.setText(this.titleView, button_subtitle);
            ViewExtensionsKt.setVisibleIf(this.titleView, button_subtitleVisibility);
        }
        if ((pendingUpdatesLocal & 0x42L) != 0L) {
            this.titleView.setTextColor(textColor);
        }

        // -- detail
        if ((pendingUpdatesLocal & 0x60L) != 0L) {
            // The detail string and its visibility are applied to subtitleView.
            TextViewBindingAdapter.setText(this.subtitleView, button_detail);
            ViewExtensionsKt.setVisibleIf(this.subtitleView, button_detailVisibility);
        }

        // -- title
        if ((pendingUpdatesLocal & 0x48L) != 0L) {
            // The title goes to detailView without a visibility rule, so that view's visibility is
            // left unchanged.
            TextViewBindingAdapter.setText(this.detailView, button_title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the 0x40 set in the constructor.
            return pendingUpdates != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 0x40 alone matches every mask.
            pendingUpdates = 0x40L;
        }
        requestRebind();
    }

    // -- setter
    @Override
    public final void setTextResId(int textResId) {
        this.textResId = textResId;
        synchronized (this) {
            pendingUpdates |= 0x2L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            pendingUpdates |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            pendingUpdates |= 0x8L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            pendingUpdates |= 0x10L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public final void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            pendingUpdates |= 0x20L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    // -- field state change
    private boolean onChangeMainColor(ObservableInt mainColor, int bindingFlag) {
        if (bindingFlag == 0) {
            synchronized (this) {
                // An ObservableInt reports fieldId 0 when its value is set; this sets the color
                // bit so the tint is reapplied.
                pendingUpdates |= 0x01;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.textResId == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException; unknown
            // ids return false.
            setTextResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            setIconResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
