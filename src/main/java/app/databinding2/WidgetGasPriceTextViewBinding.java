/*
 * Abstract binding for one price label: it holds the icon, text and visible values the subclass
 * setters store, plus the single text view, and reserves no observable slots.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetGasPriceTextViewBinding extends ViewDataBinding {
    public Drawable icon;
    public final TextView textView;
    public String text;
    public Boolean visible;

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String str);

    public abstract void setVisible(Boolean bool);

    public WidgetGasPriceTextViewBinding(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }
}
