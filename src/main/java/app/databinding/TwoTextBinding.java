/*
 * Abstract data-binding base that holds a title and a subtitle TextView with their string values,
 * and leaves the two setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TwoTextBinding extends ViewDataBinding {
    public String titleText;
    public String subtitleText;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final int VALUE_NONE = 0;

    public abstract void setTitleText(java.lang.String titleText);
    public abstract void setSubtitleText(java.lang.String subtitleText);

    public TwoTextBinding(Object _bindingComponent, View _root
        , TextView titleView, TextView subtitleView) {
        // The final argument is ViewDataBinding's count of observable local fields; zero means
        // none are tracked.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
