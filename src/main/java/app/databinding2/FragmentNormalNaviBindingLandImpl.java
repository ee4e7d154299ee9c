package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/fragment_normal_navi, the ordinary-road guidance screen (landscape): the
 * same views, includes and slots as the portrait FragmentNormalNaviBindingImpl, whose binding logic it
 * uses.
 */
public final class FragmentNormalNaviBindingLandImpl extends FragmentNormalNaviBindingImpl {

    public FragmentNormalNaviBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
