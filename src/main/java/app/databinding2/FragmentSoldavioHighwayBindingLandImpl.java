package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the navigation guidance screen and the widgets it includes, landscape
 * (layout-land/fragment_soldavio_highway): the same views, includes and slots as the portrait
 * FragmentSoldavioHighwayBindingImpl, whose binding logic it uses.
 */
public final class FragmentSoldavioHighwayBindingLandImpl extends FragmentSoldavioHighwayBindingImpl {

    public FragmentSoldavioHighwayBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
