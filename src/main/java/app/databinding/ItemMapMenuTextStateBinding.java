/*
 * Abstract binding for a map menu row of two text views, each showing a nullable string that
 * subclasses set and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuTextStateBinding extends ViewDataBinding {

    // views
    public final TextView firstTextView;
    public final TextView secondTextView;

    // variables
    public String firstString;
    public String secondString;

    public ItemMapMenuTextStateBinding(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView) {
		// There are zero observable fields: both strings are plain values pushed only through
		// their setters.
		super(bindingComponent, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;

    }

    // variable setters
    public abstract void setFirstString(@Nullable String firstString);

    public abstract void setSecondString(@Nullable String secondString);

}
