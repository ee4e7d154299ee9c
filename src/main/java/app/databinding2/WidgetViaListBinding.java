/*
 * Base binding that exposes the list's RecyclerView as a public field; the subclass supplies
 * executeBindings and the dirty-flag handling.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WidgetViaListBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    
    public WidgetViaListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);        
        this.recyclerView = recyclerView;
    }
}
