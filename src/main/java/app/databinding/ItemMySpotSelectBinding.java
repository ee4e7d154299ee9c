/*
 * Holds the views and bound values of one selectable spot row: a check box, a container, an icon
 * and a caption, plus a position, a select type and a label. The setters are abstract so that
 * ItemMySpotSelectBindingImpl can store each value, mark it dirty and request a rebind. The
 * getters only read the stored fields back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;

public abstract class ItemMySpotSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView caption;
    /**
     * Filled by setLabelIcon in the Impl. It is then handed to ImageViewBindings.setImageRes, so
     * it works as the icon resource.
     */
    @Bindable
    public int mPosition;
    @Bindable
    public LanraZoSelectType mSelectType;
    @Bindable
    public String mLabel;
    public static final int STATE_DEFAULT = 0;

    public ItemMySpotSelectBinding(Object _bindingComponent, View _root, android.widget.CheckBox checkBox, android.widget.FrameLayout container, android.widget.ImageView icon, android.widget.TextView caption) {
        // The 1 is the number of observable slots this binding may register. The Impl uses slot 0
        // for the theme main color.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.container = container;
        this.icon = icon;
        this.caption = caption;
    }
    /**
     * setLabelIcon and setCallback keep no state here, and each subclass decides what they do.
     */
    public abstract void setLabelIcon(int position);
    public abstract void setCallback();
    public abstract void setSelectType(@Nullable com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType SelectType);
    public abstract void setLabel(@Nullable String Label);

    /**
     * Inflates item_my_spot_select and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMySpotSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_spot_select, root, attachToRoot);
    }

    /**
     * Stays null until setSelectType has run.
     */
    public LanraZoSelectType getSelectType() {
        return mSelectType;
    }

    /**
     * Returns mPosition, the value stored by setLabelIcon, even though the getter is named after
     * the label icon.
     */
    public int getLabelIcon() {
        return mPosition;
    }
}
