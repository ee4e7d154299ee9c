/*
 * Abstract data-binding class for a layout with an icon ImageView and a label TextView; the zero
 * passed to ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = textView;
    }
}
