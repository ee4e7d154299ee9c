package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no views and only an index value. Zero local slots.
 */
public abstract class CountBinding extends ViewDataBinding {
    public static final int sDummyDataBindingCompilerForceBuildError;
    public int mIndex;

    static {
        sDummyDataBindingCompilerForceBuildError = 0;
    }

    public CountBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setIndex(int Index);
}
