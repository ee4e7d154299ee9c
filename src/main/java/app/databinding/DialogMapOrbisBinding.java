/*
 * Declares the binding contract for the dialog_map_orbis layout. It holds the bound OrbisIconItem
 * and a selection flag, and leaves the setters that push them into views to a concrete binding. It
 * inflates the layout through DataBindingUtil, which returns whichever binding class the layout's
 * tag maps to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem;

public abstract class DialogMapOrbisBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public OrbisIconItem mItem;
    public Boolean mSelected;

    static {
        defaultIndex = 0;
    }

    /**
     * Zero observable-field slots are reserved, so this layout listens to no observable values.
     */
    public DialogMapOrbisBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(OrbisIconItem item);

    public abstract void setSelected(Boolean selected);

    /**
     * Inflates dialog_map_orbis and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapOrbisBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_orbis, root, attachToRoot);
    }

    public OrbisIconItem getItem() {
        return mItem;
    }

    public Boolean getSelected() {
        return mSelected;
    }
}
