/*
 * Abstract binding for a folder item that holds its title, icon resource and count as public
 * fields, which the generated subclass reads while binding. The constructor reserves one
 * observable slot and keeps the title TextView found by the subclass. The setters are abstract so
 * the subclass can mark each value dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMySpotFolderBinding extends ViewDataBinding
{

    public static final int NONE = 0;

    public String title;
    public int iconResId;
    public int count;
    @NonNull
    public final TextView titleView;

    public ItemMySpotFolderBinding(Object _bindingComponent, View _root
            , TextView titleView
    ) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setIconResId(int iconResId);

    public abstract void setCount(int count);

    /**
     * Inflates item_my_spot_folder and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMySpotFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_spot_folder, root, attachToRoot);
    }
}
