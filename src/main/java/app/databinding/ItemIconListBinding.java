/*
 * Declares a generic list row with an icon and two texts, plus four loosely typed variables (a
 * Boolean, two ints and a String) that subclasses bind to those views; each variable has an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconListBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;

    // variables
    public Boolean booleanValue;
    public int intValue;
    /**
     * The subclass passes this to secondText as a string resource id.
     */
    public int intValue2;
    public String stringValue;

    public ItemIconListBinding(Object bindingComponent, View root, ImageView imageView, TextView firstText, TextView secondText) {
		// No observed-field slots; the variables are plain fields.
		super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;

    }

    // variable setters
    public abstract void setBooleanValue(@Nullable Boolean booleanValue);

    public abstract void setIntValue(int intValue);

    public abstract void setIntValue2(int intValue2);

    public abstract void setStringValue(@Nullable String stringValue);


    // variable fields
    public static final int modelId = 0;

}
