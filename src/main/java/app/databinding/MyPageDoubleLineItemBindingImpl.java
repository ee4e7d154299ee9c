/*
 * Binds a two-line list item (icon, title, subtitle) from five plain variables plus one observable
 * main color looked up through SyviNexHelper at bind time. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then derives branch bits for the title color
 * and the icon tint, reads the main color only when a taken branch uses it, and updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class MyPageDoubleLineItemBindingImpl extends InfoPanelBinding {

    // Dirty bits: 1 main color, 2 level, 4 position, 8 title, 16 flag, 32 subtitle, 64 all;
    // 128/256 and 512/1024 pick the branch taken for the text color and the icon tint.
    public long dirtyFlags = -1L;

    public MyPageDoubleLineItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private MyPageDoubleLineItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // bindings[1] to [3] are handed to the superclass as the icon, title and subtitle views in
        // that order, which is why the next lines reach them through inherited fields.
        super(component, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingIndex) {
        // Local field 0 is the main-color ObservableInt registered in executeBindings. Only a
        // whole-value change (field id 0) sets bit 1, which leads to the title color and icon tint
        // being recomputed.
        if (index == 0) {
            boolean changed = false;
            if (bindingIndex == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                changed = true;
            }
            return changed;
        }
        return false;
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(124);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(278);
        requestRebind();
    }

    @Override
    public final void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(281);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 32L;
        }

        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prev;
        synchronized (this) {
            prev = dirtyFlags;
            dirtyFlags = 0L;
        }

        int level = this.level;
        int position = this.position;
        String subtitle = this.subtitle;
        Boolean flag = this.flag;
        String title = this.title;

        int tintColor = 0;
        int textColor = 0;
        int iconTint = 0;
        boolean isFlag = false;
        boolean isMainColor = false;

        // Mask 67 covers bits 1, 2 and 64: main color, level or everything. level is compared with
        // a color resource id: R.color.text_main_color selects the live main color, and any other
        // value is later resolved as a color resource.
        if (((prev & 67L) != 0L)) {
            isMainColor = (level == R.color.text_main_color);
            if (((prev & 67L) != 0L)) {
                if (isMainColor) {
                    prev |= 256L;
                } else {
                    prev |= 128L;
                }
            }
        }

        if (((prev & 81L) != 0L)) {
            // safeUnbox turns a null flag into false, which leaves iconTint at 0.
            isFlag = ViewDataBinding.safeUnbox(flag);
            if (((prev & 81L) != 0L)) {
                if (isFlag) {
                    prev |= 1024L;
                } else {
                    prev |= 512L;
                }
            }
        }

        boolean hasSubtitle = (prev & 96L) != 0L;

        // Example: after invalidateAll prev is 64. With level not the main color and flag true,
        // bits 128 and 1024 are added. 1024 & 1280 is nonzero, so the main color is read here and
        // becomes the icon tint, while the title gets the level color. If neither branch needs the
        // main color it is not read and tintColor stays 0.
        if (((prev & 1280L) != 0L)) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Re-points slot 0 at the current main-color observable, or at none if any step of the
            // chain is null, so later color changes reach onFieldChange.
            updateRegistration(0, mainColor);

            if (mainColor != null) {
                tintColor = mainColor.get();
            }
        }

        if (((prev & 128L) != 0L)) {
            // Taken only when level is not the main-color id. In that case level must be a real
            // color resource, or getColor throws.
            textColor = ContextCompat.getColor(getRoot().getContext(), level);
        }

        if (((prev & 67L) != 0L)) {
            textColor = isMainColor ? tintColor : textColor;
        }

        if (((prev & 81L) != 0L)) {
            iconTint = isFlag ? tintColor : iconTint;
        }

        // Mask 68 means position or everything. The position is passed to
        // ImageViewBindings.setImageRes unchanged.
        if (((prev & 68L) != 0L)) {
            ImageViewBindings.setImageRes(iconView, position);
        }

        if (((prev & 81L) != 0L)) {
            ImageViewBindings.setImageTint(iconView, iconTint);
        }

        if (((prev & 72L) != 0L)) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        if (((prev & 67L) != 0L)) {
            titleView.setTextColor(textColor);
        }

        // hasSubtitle means bit 32 or 64 (mask 96) was set, a subtitle change or a full rebind. It
        // does not test whether the subtitle is non-null.
        if (hasSubtitle) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 64, which every view-update mask in executeBindings
            // includes, so the next pass refreshes every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setPosition and setLevel unbox to int, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException. Unknown ids return false.
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.level == variableId) {
            setLevel((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
