/*
 * Declares the binding for a store top item row: an icon image and a label text view taken from
 * the inflated layout, plus four bound values named label, detail, visible and level. The concrete
 * subclass writes these fields from the abstract setters and maps them onto views when it rebinds.
 * A static inflate entry point builds the binding from the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSyvinexStoreTopItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView icon;
    public final TextView labelView;

    public String label;

    public String detail;

    public Boolean visible;

    public int level;

    public LayoutSyvinexStoreTopItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        // The third argument is the count of observable local fields. Zero here matches the
        // subclass's onFieldChange, which always returns false.
        super(obj, view, 0);
        this.icon = imageView;
        this.labelView = textView;
    }

    public abstract void setLabel(String label);

    public abstract void setDetail(String detail);

    public abstract void setVisible(Boolean visible);

    public abstract void setLevel(int level);

    /**
     * Inflates layout_syvinex_store_top_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexStoreTopItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_item, root, attachToRoot);
    }
}
