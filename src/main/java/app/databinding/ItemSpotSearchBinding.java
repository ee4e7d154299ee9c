/*
 * Declares the binding shared by the spot search row implementations. It holds an icon view, a
 * label view and the search type they display, set through an abstract setter. The inflate
 * helper's layout tag decides which implementation is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel;

public abstract class ItemSpotSearchBinding extends ViewDataBinding {

    public static final int FLAG = 0;

    public final ImageView iconView;
    public final TextView labelView;

    public FreeWordTopViewModel.FreeWordSpotSearchType searchType;

    public ItemSpotSearchBinding(Object obj, View view, ImageView imageView, TextView textView) {
        // One observable slot, id 0, which both implementations use for the main color.
        super(obj, view, 1);
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setSearchType(FreeWordTopViewModel.FreeWordSpotSearchType type);

    /**
     * Inflates item_spot_search and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_search, root, attachToRoot);
    }
}
