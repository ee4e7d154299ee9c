/*
 * Declares the base binding for layout_syvinex_manage_list_item. The layout holds an icon, a
 * title, a price or date text and a check toggle, and the binding takes four values: download
 * state, description, name and thumbnail URL. The concrete binding stores each value in its
 * m-field and applies it to the views on rebind. The getters return those fields as last set,
 * which is null until a setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSyvinexManageListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Assigned once in the constructor from the mapped views. The concrete binding passes them in
     * from slots 1 to 4.
     */
    public final android.widget.CheckedTextView checkedView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView titleView;

    /**
     * Written only by the setters. executeBindings reads all four from these fields.
     */
    public com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState mDownloadState;
    public java.lang.String mDescription;
    public java.lang.String mName;
    public java.lang.String mThumbnailUrl;

    public LayoutSyvinexManageListItemBinding(Object _bindingComponent, View _root,
            android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.CheckedTextView checkedView, android.widget.TextView priceView) {
        // Zero observed local fields: each value is plain, and its setter triggers the rebind.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.checkedView = checkedView;
        this.priceView = priceView;
    }
    /**
     * Implementations must also request a rebind, because storing the field alone does not update
     * any view.
     */
    public abstract void setDownloadState(com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState DownloadState);

    public abstract void setDescription(java.lang.String Description);

    public abstract void setName(java.lang.String Name);

    public abstract void setThumbnailUrl(java.lang.String ThumbnailUrl);

    /**
     * Inflates layout_syvinex_manage_list_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexManageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_item, root, attachToRoot);
    }

    public java.lang.String getDescription() {
        return mDescription;
    }

    public com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState getDownloadState() {
        return mDownloadState;
    }

    public java.lang.String getName() {
        return mName;
    }

    public java.lang.String getThumbnailUrl() {
        return mThumbnailUrl;
    }
}
