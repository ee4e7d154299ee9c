/*
 * Declares the base binding for a one-line item with an icon. It holds the TextView plus four
 * variables (icon, tint color id, click listener and text) and leaves their setters to its
 * subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleOneLineWithIconBinding extends ViewDataBinding {
    public final TextView textView;
    public Drawable mIcon;
    public int mColorId;
    public View.OnClickListener mClickListener;
    public String mText;

    public ItemSimpleOneLineWithIconBinding(Object _bindingComponent, View _root
        , TextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public abstract void setIcon(Drawable Icon);

    public abstract void setColorId(int ColorId);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setText(String Text);
}
