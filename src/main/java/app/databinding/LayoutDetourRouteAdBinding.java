/*
 * Declares the binding contract for the detour-route ad layout: a public view model field and an
 * abstract setter, with one observable slot reserved in the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel;

public abstract class LayoutDetourRouteAdBinding extends ViewDataBinding {

    public DetourRouteAdViewModel viewModel;

    public LayoutDetourRouteAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);

    }

    public abstract void setViewModel(DetourRouteAdViewModel viewModel);
}
