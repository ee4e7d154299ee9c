package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public String text;

    public TextValueBinding(Object component, View root) {
        super(component, root, 1);
    }

    public abstract void setText(String text);
}
