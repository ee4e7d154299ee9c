/*
 * Declares the binding for the opening panel layout: the FrameLayout found by id, the model slot
 * and a static inflate helper. The generated subclass fills panelLayout from its mapped views and
 * implements setModel, which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;

public abstract class FragmentOpeningPanelBinding extends ViewDataBinding {

    public static final int bindingId = 0x0;

    public final FrameLayout panelLayout;

    public OpeningPanelViewModel model;

    public FragmentOpeningPanelBinding(Object bindingComponent, View root, FrameLayout panelLayout) {
        // One watched observable: the model's visibility flag, under local id 0.
        super(bindingComponent, root, 1);
        this.panelLayout = panelLayout;
    }

    public abstract void setModel(OpeningPanelViewModel openingPanelViewModel);

    /**
     * Inflates fragment_opening_panel and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentOpeningPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_opening_panel, root, attachToRoot);
    }
}
