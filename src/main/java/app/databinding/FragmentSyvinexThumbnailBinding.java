/*
 * Declares the data binding for a thumbnail fragment layout. It exposes the layout's image view
 * and pager view, and holds a thumbnail view model that the concrete subclass stores through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail.SyviNexThumbnailViewModel;

public abstract class FragmentSyvinexThumbnailBinding extends ViewDataBinding {

    public SyviNexThumbnailViewModel mViewModel;
    public final ImageView thumbnailImage;
    public final ViewPager thumbnailPager;

    public FragmentSyvinexThumbnailBinding(Object _bindingComponent, View _root, ImageView thumbnailImage,
                                    ViewPager thumbnailPager) {
        // Passes zero as the count of observable slots, because this binding tracks no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.thumbnailPager = thumbnailPager;
    }

    public abstract void setViewModel(SyviNexThumbnailViewModel viewModel);
}
