package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a single string value.
 */
public abstract class StringBinding2 extends ViewDataBinding {

    /* Fields */
    public String text;

    public static final int DEFAULT_VALUE = 0;


    /* Constructor */
    public StringBinding2(
            Object _bindingComponent,
            View v
    ) {
        // Reserves one observed local field slot, though the text is a plain String.
        super(_bindingComponent, v, 1);
    }

    public abstract void setText(
            String value);
}
