/*
 * Abstract binding that holds two views from its layout, a LinearLayout container and a TabLayout,
 * and passes the rest of the setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TrafficSapaDetailBinding extends ViewDataBinding {

    public final LinearLayout tabsContainer;
    public final TabLayout tabLayout;

    public TrafficSapaDetailBinding(Object bindingComponent, View root, LinearLayout tabsContainer
            , TabLayout tabLayout
    ) {
        // The 1 reserves one local observable slot, which the concrete subclass handles as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
    }

}
