/*
 * Declares the abstract binding for a layout with a single boolean variable, mEnabled, whose
 * setter WidgetRouteSimulationDemoStartMessageBindingImpl implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetRouteSimulationDemoStartMessageBinding extends ViewDataBinding {
	public boolean mEnabled;

	public WidgetRouteSimulationDemoStartMessageBinding(Object component, View root) {
		super(component, root, 0);
	}
	public abstract void setEnabled(boolean modelEnabled) ;

}
