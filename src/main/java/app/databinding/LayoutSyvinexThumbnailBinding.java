/*
 * Declares the binding for a thumbnail layout whose single bound value is the title string, which
 * the subclass turns into an image load. The base class is told there are no observable local
 * fields, and inflate builds the binding from the layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSyvinexThumbnailBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAG = 0;
    public String title;

    public LayoutSyvinexThumbnailBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(String title);

    /**
     * Inflates layout_syvinex_thumbnail and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_thumbnail, root, attachToRoot);
    }
}
