package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that FragmentNormalNaviBinding holds as tunnelView. Nothing reads its views or
 * variables, so it declares none; fragment_normal_navi carries no layout for it and its bindings
 * pass null.
 */
public abstract class ArrowPartBinding extends ViewDataBinding {

    public ArrowPartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
