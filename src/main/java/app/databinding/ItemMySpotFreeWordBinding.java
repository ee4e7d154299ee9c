/*
 * Abstract binding for a free-word item that exposes one ImageView and reserves no observable
 * slots, since LOCAL_FIELD_COUNT and the constructor's count are both zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMySpotFreeWordBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Set once by the subclass constructor from the view mapped at binding index 1.
     */
    public final ImageView image;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemMySpotFreeWordBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    /**
     * Inflates item_my_spot_free_word and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMySpotFreeWordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_spot_free_word, root, attachToRoot);
    }
}
