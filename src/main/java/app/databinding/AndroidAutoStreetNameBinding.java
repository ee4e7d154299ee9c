/*
 * Declares the binding for the street name card, exposing the card and its title text as fields
 * set once in the constructor; inflate lets the caller choose the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AndroidAutoStreetNameBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView cardView;
    public final TextView titleView;

    public AndroidAutoStreetNameBinding(Object bindingComponent, View root, CardView cardView, TextView titleView) {
        // Zero observable fields; DEFAULT_VALUE, also 0, is not read in this class.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
    }

    /**
     * Inflates android_auto_street_name and gives its binding. The layout's tag picks the binding class.
     */
    public static AndroidAutoStreetNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_street_name, root, attachToRoot);
    }
}
