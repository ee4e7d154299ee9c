/*
 * Declares the base binding for a one-line item with a subtitle. It holds the title and subtitle
 * TextViews and strings, leaves both setters to its subclass, and inflates
 * item_simple_one_line_with_sub_title through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleOneLineWithSubTitleBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public ItemSimpleOneLineWithSubTitleBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView subtitleView) {
        // Zero local fields, since neither string is an observable object.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses read these when binding; they are set through the setters so that a rebind
     * follows.
     */
    public String title;
    public String subtitle;

    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

    /**
     * Inflates item_simple_one_line_with_sub_title and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSimpleOneLineWithSubTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_sub_title, root, attachToRoot);
    }
}
