/*
 * Declares the binding for the spot detail image dialog: a title text, a ViewPager2 of images, and
 * the adapter variable that a subclass sets through setAdapter. The 1 passed to ViewDataBinding
 * reserves one observed field slot, which the subclass uses for the adapter's current position.
 * inflate picks the concrete class from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.spotdetail.image.SpotDetailImageDialogAdapter;

public abstract class DialogSpotDetailImageBinding extends ViewDataBinding {

    public static final int INITIAL_PAGE = 0;

    public final TextView titleText;
    public final ViewPager2 imagePager;

    public SpotDetailImageDialogAdapter imageAdapter;

    public DialogSpotDetailImageBinding(Object bindingComponent, View view, TextView titleText, ViewPager2 imagePager) {
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.imagePager = imagePager;
    }

    public abstract void setAdapter(SpotDetailImageDialogAdapter adapter);

    /**
     * Inflates dialog_spot_detail_image and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogSpotDetailImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_spot_detail_image, root, attachToRoot);
    }
}
