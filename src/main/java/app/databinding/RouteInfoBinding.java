/*
 * Abstract data binding for a layout that shows an icon with title, subtitle and detail text. It
 * keeps the four views as final fields and declares a setter for each value, leaving the
 * implementations to a subclass.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RouteInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public abstract void setDetail(String str);
    public abstract void setIcon(Bitmap bitmap);
    public abstract void setSubtitle(String str);
    public abstract void setTitle(String str);
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    /**
     * The constructor does not assign these four fields, so they start as null.
     */
    public String detail;
    public String subtitle;
    public String title;
    public Bitmap icon;

    /**
     * The argument order differs from the field order: the first TextView is the title, the
     * ImageView is the icon, then the subtitle and detail TextViews.
     */
    public RouteInfoBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

}
