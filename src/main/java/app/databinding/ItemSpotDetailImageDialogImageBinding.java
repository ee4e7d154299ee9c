/*
 * Abstract binding for one image in the spot-detail image dialog, holding the Image to show; the
 * base constructor reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Image;

public abstract class ItemSpotDetailImageDialogImageBinding extends ViewDataBinding {
    public static final int FLAG = 0;

    public Image image;

    public ItemSpotDetailImageDialogImageBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setImage(Image image);

    /**
     * Inflates item_spot_detail_image_dialog_image and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailImageDialogImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_dialog_image, root, attachToRoot);
    }
}
