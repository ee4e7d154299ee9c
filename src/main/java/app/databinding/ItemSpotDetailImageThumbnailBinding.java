/*
 * Abstract binding for an image thumbnail that holds a bindable caption string. NONE, passed to
 * the base constructor, reserves no observed-field slots, and inflate builds the binding from the
 * thumbnail layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailImageThumbnailBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public String caption;

    public ItemSpotDetailImageThumbnailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, NONE);
    }

    public abstract void setCaption(String title);

    /**
     * Inflates item_spot_detail_image_thumbnail and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailImageThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_thumbnail, root, attachToRoot);
    }
}
