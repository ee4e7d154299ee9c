/*
 * Declares the abstract binding for a city-list section row, which has no bound variables; inflate
 * builds the generated subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCitySectionListBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public ItemCitySectionListBinding(Object _bindingComponent, View _root) {
		// Zero observable slots, since nothing is observed.
		super(_bindingComponent, _root, 0);
	}

    /**
     * Inflates item_city_section_list and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCitySectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_city_section_list, root, attachToRoot);
    }
}
