/*
 * Abstract binding for a header item that keeps a click listener and an int index as public
 * fields, which the generated subclass applies in its binding pass. The constructor reserves one
 * observable slot. The two setters are abstract so the subclass can mark each value dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMySpotHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public int index;

    public View.OnClickListener clickListener;

    public ItemMySpotHeaderBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 1);
    }

    public abstract void setClickHandler(View.OnClickListener adapter);
    public abstract void setPosition(int adapter);

    /**
     * Inflates item_my_spot_header and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMySpotHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_spot_header, root, attachToRoot);
    }
}
