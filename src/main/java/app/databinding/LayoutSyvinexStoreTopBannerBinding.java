/*
 * Declares the base binding for layout_syvinex_store_top_banner. It exposes an ImageView and a
 * TextView, plus four values (title, color, subtitle, caption) whose abstract setters a concrete
 * binding implements. No getters are declared, so the m-fields are read directly, and each stays
 * null or 0 until its setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSyvinexStoreTopBannerBinding extends ViewDataBinding {
    public static final int sDummyDataBindingCompilerForceBuildError;
    /**
     * Assigned once from the views that the concrete binding maps. These are the only views this
     * base class exposes.
     */
    public final ImageView imageView;
    public final TextView textView;
    public String mTitle;
    /**
     * A primitive int, so it reads 0 rather than null before setColor is called.
     */
    public int mColor;
    public String mSubtitle;
    public String mCaption;

    static {
        sDummyDataBindingCompilerForceBuildError = 0;
    }

    public LayoutSyvinexStoreTopBannerBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , TextView textView
    ) {
        // Zero observed local fields: each value changes only through its setter.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setTitle(String Title);

    /**
     * It takes a plain int, not a resource id wrapper, so whatever number the caller passes is
     * stored as is.
     */
    public abstract void setColor(int Color);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setCaption(String Caption);

    /**
     * Inflates layout_syvinex_store_top_banner and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexStoreTopBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_banner, root, attachToRoot);
    }
}
