package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Text-only base with no observable slots, so the text reaches views only through setText.
 */
public abstract class TextBinding2 extends ViewDataBinding {

    public String text;

    public TextBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String text);
}
