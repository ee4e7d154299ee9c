package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/spot_detail_main_info_layout: the same views, includes and slots as the
 * portrait SpotDetailMainInfoLayoutBindingImpl, whose binding logic it uses.
 */
public final class SpotDetailMainInfoLayoutBindingLandImpl extends SpotDetailMainInfoLayoutBindingImpl {

    public SpotDetailMainInfoLayoutBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
