/*
 * Declares the binding type for the dialog_map_defined_regulation layout: it holds the nullable
 * regulationItem variable that a concrete subclass renders, plus a static inflate helper that
 * delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem;

public abstract class DialogMapDefinedRegulationBinding extends ViewDataBinding    {

	public final static int defaultVariableId = 0;


	/**
	 * Read by the subclass in executeBindings; setting it through setRegulationItem also schedules
	 * a rebind.
	 */
	@Nullable
	public DefinedRegulationItem regulationItem;
		public abstract void setRegulationItem(@Nullable DefinedRegulationItem regulationItem);

	public DialogMapDefinedRegulationBinding(Object bindingComponent, View root) {
		// The 0 means the binding tracks no local observable fields.
		super(bindingComponent, root, 0);
	}
	

    /**
     * Inflates dialog_map_defined_regulation and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapDefinedRegulationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_defined_regulation, root, attachToRoot);
    }
}
