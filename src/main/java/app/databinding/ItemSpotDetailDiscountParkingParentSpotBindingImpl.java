/*
 * Shows a title and a subtitle, and tints the title view with a main color taken from
 * SyviNexHelper for the root view. Dirty bits are 1 when the registered ObservableInt changes, 2
 * for the subtitle, 4 for the title and 8 for invalidateAll. Each setter sets its bit and requests
 * a rebind, while the observable reaches bit 1 through onFieldChange. executeBindings snapshots
 * and clears the bits under the lock and writes only the views whose masks match: 12 for the title
 * text, 10 for the subtitle text and 9 for the color. The title string goes to mboundView2;
 * titleView receives only the color.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSpotDetailDiscountParkingParentSpotBindingImpl extends ItemSpotDetailDiscountParkingParentSpotBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 8.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView2;

    public ItemSpotDetailDiscountParkingParentSpotBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // The views are mapped once, before the base class is built.
    private ItemSpotDetailDiscountParkingParentSpotBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // Slot 3 becomes titleView and slot 1 becomes subTitleView, both through the base
        // constructor; slot 2 is kept here as mboundView2.
        super(dataBindingComponent, view, (TextView) object[3], (TextView) object[1]);
        ((LinearLayout) object[0]).setTag(null);
        mboundView2 = (TextView) object[2];
        mboundView2.setTag(null);
        titleView.setTag(null);
        subTitleView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        String string2;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String string4 = mSubTitle;
        string2 = mTitle;
        // Example: after setSubTitle alone, l is 2, so l2 is 2 and l3 is 0. The subtitle is
        // written and the color lookup is skipped.
        long l2 = l & 10L;
        long l3 = l & 9L;
        int n = 0;
        if (l3 != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt object = null;
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            if (common != null) {
                object = common.getMainColor();
            }
            // Registers the color observable in slot 0, so a later change calls onFieldChange with
            // index 0 and marks bit 1; a null value leaves no observable in that slot.
            updateRegistration(0, object);
            if (object != null) {
                // n stays 0 when the colors, the common set or the main color is absent, and that
                // 0 is what setTextColor receives.
                n = object.get();
            }
        }
        if ((l & 12L) != 0L) {
            // Mask 12 is title or invalidateAll. Example: setTitle("A") gives l = 4, so only this
            // text is written.
            TextViewBindingAdapter.setText(mboundView2, string2);
        }
        if (l3 != 0L) {
            titleView.setTextColor(n);
            TextView textView = titleView;
            Integer color = n;
            Integer whiteColor = ViewDataBinding.getColorFromResource(titleView, R.color.guideline_contents_color_white);
            // Passes titleView, a dimension resource, the main color and the white resource color
            // to RouteStyleMapper.applyTextSizeFromView on every color pass.
            RouteStyleMapper.applyTextSizeFromView(titleView, R.dimen.beginner_register_register_button_radius, textView, color, whiteColor);
        }
        if (l2 != 0L) {
            TextViewBindingAdapter.setText(subTitleView, string4);
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0:
                return onChangeMainColor((ObservableInt) object, n2);
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt observableInt, int n) {
        // Only field id 0 marks the color dirty; any other id returns false and causes no rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setTitle(String string2) {
        mTitle = string2;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setSubTitle(String string2) {
        mSubTitle = string2;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(271);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
