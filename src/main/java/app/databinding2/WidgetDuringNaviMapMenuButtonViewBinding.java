/*
 * Declares the binding contract for the map menu button layout, with one EtaModel variable kept in
 * singleField and one observable slot reserved for the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.EtaModel;

public abstract class WidgetDuringNaviMapMenuButtonViewBinding extends ViewDataBinding {
    
    // variables
    public EtaModel singleField;
    
    
    public WidgetDuringNaviMapMenuButtonViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);        
    }
    
    
    
        public abstract void setSingleField(EtaModel singleField);
}
