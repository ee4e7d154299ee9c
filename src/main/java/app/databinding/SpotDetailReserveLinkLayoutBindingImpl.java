/*
 * Binds a click listener, label, count and enabled flag to a row with an icon, a title and an
 * included divider. The title color is taken from the SyviNex colors found through the root view.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits under the lock and rewrites only
 * the views tied to set bits. The main color observable is the only registered field, and its
 * changes come back through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.syvinex.SyviNexHelper;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import text.TextBindingAdapter;

public final class SpotDetailReserveLinkLayoutBindingImpl extends SpotDetailReserveLinkLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots; the divider layout is included inside the root view and stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"spot_detail_divider"}
            , new int[] {4}
            , new int[] {R.layout.spot_detail_divider});
    }
    public final LinearLayout rootLayout;
    public final SpotDetailDividerBinding dividerBinding;
    public final LinearLayout clickableLayout;
    public final ImageView imageView;
    public final TextView titleView;

    public SpotDetailReserveLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private SpotDetailReserveLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBinding = (SpotDetailDividerBinding) bindings[4];
        if (this.dividerBinding != null) {
            // the included binding's containing binding
            setContainedBinding(this.dividerBinding);
        }
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included divider's pending work also counts as pending here.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which every mask in executeBindings contains, so all views are
                // rewritten on the next pass. The divider is invalidated along with it.
                mDirtyFlags = 0x20L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local id 0, the main color observable, is tracked; any other id yields false.
        switch (localFieldId) {
            case 0 :
                result = onChangeColorSetting((ObservableInt) object, fieldId);
        }
        return result;
    }
    private boolean onChangeColorSetting(ObservableInt ColorSetting, int fieldId) {
        // Only field id 0, the whole-value change, sets 0x1; other ids return false without a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // Each setter marks only its own bit. For example, setLabel dirties 0x10, and the next
            // pass rewrites just the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        int colorSettingMainColor = 0;
        Boolean enabled = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        SyviNexResource.Colors colorSetting = null;
        SyviNexResource.Colors.Common colorSettingCommon = null;
        String label = this.label;
        ObservableInt colorSettingMainColorGet_default = null;
        // read count != null
        boolean countJavaLangObjectNull = (dirtyFlags & 0x22L) != 0 && count != null;

        // The color lookup runs for a color change or full invalidation (0x21). A null colors,
        // common section or main color leaves color 0.
        if ((dirtyFlags & 0x21L) != 0) {

                colorSetting = SyviNexHelper.getSyviNexColors(getRoot());

                if ((colorSetting) != null) {
                    // read colorSetting.common
                    colorSettingCommon = colorSetting.getCommon();
                }

                if ((colorSettingCommon) != null) {
                    // read colorSetting.common.mainColor
                    colorSettingMainColorGet_default = colorSettingCommon.getMainColor();
                }
                // Registers the main color under local id 0, so its changes reach onFieldChange;
                // the lookup repeats on each such pass.
                updateRegistration(0, colorSettingMainColorGet_default);

                if ((colorSettingMainColorGet_default) != null) {
                    // read colorSetting.common.mainColor.get()
                    colorSettingMainColor = colorSettingMainColorGet_default.get();
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The row's visibility follows enabled and is rewritten when enabled is set (0x24).
            ViewExtensionsKt.setVisibleIf(this.rootLayout, enabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The listener goes on the inner clickable layout, not the root.
            this.clickableLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // count goes straight to setImageRes, and the icon's visibility uses the non-null
            // check above.
            ImageViewBindings.setImageRes(this.imageView, count);
            ViewExtensionsKt.setVisibleIf(this.imageView, countJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.bindText(this.titleView, label);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title color is rewritten only with the color bits, so setting the label alone
            // keeps the current color.
            this.titleView.setTextColor(colorSettingMainColor);
        }
        // The divider is bound after this row's own views on every pass.
        executeBindingsOn(this.dividerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSetting
        flag 1 (0x2L): count
        flag 2 (0x4L): enabled
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): label
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known BR id goes to its setter with the value cast; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
