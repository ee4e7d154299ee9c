/*
 * Abstract binding for the live camera spot list header. It holds the title TextView and the title
 * string; setTitle is left to a subclass and getTitle returns the stored mTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveCameraSpotListHeaderBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public LayoutLiveCameraSpotListHeaderBinding(Object _bindingComponent, View _root
        , TextView titleView
    ) {
        // The 1 reserves a single observed-field slot for a subclass to use.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }
    public abstract void setTitle(String Title);

    public final TextView titleView;
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
