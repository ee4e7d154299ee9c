/*
 * Declares the abstract binding for a three-line row. It keeps the icon and three text views
 * handed in by the concrete binding, plus fields for the icon and text-color resource ids and
 * three strings, filled by abstract setters; inflate builds the row layout and returns its
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyPageThreeLineItemBinding extends ViewDataBinding {
    public static final int FLAG = 0;

    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public int iconResId;

    public String title;

    public String subtitle;

    public int textResId;

    public String detail;

    public MyPageThreeLineItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        // One observable slot is reserved; the concrete binding uses it to watch the main color.
        super(obj, view, 1);
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    public abstract void setIconResId(int i);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public abstract void setTextResId(int i);

    public abstract void setDetail(String str);

    /**
     * Inflates my_page_three_line_item and gives its binding. The layout's tag picks the binding class.
     */
    public static MyPageThreeLineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.my_page_three_line_item, root, attachToRoot);
    }
}
