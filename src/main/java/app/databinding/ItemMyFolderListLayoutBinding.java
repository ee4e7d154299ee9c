/*
 * Declares the binding for a folder list row. Public fields hold six bound values: title,
 * subtitle, count, icon resource, click listener and button type. Abstract setters let a subclass
 * store each value and schedule a rebind. Final fields hold the row's views and the included
 * quick-go button binding. inflate hands the layout to DataBindingUtil, which builds the concrete
 * binding chosen by the layout's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class ItemMyFolderListLayoutBinding extends ViewDataBinding {

    public String title;
    public String subtitle;
    public static final int NO_ID = 0;
    public Integer count;
    public int iconRes;
    public android.view.View.OnClickListener clickListener;

    public SpotSearchButtonType buttonType;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final TextView actionText;
    public final QuickGoBtnBinding includedCheck;

    public ItemMyFolderListLayoutBinding(Object bindingComponent, View root,
                                    TextView titleText, TextView subtitleText, ImageView iconView,
                                    TextView actionText, QuickGoBtnBinding includedCheck) {
        // The 1 reserves one observed local field slot in the base class, and the subclass handles
        // slot 0 as changes from the included button binding.
        super(bindingComponent, root, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.actionText = actionText;
        this.includedCheck = includedCheck;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setCount(Integer content);

    public abstract void setIconRes(int content);

    public abstract void setClickListener(android.view.View.OnClickListener content);

    /**
     * The row's own views don't show buttonType; the subclass forwards it, along with
     * clickListener, to includedCheck.
     */
    public abstract void setButtonType(SpotSearchButtonType viewModel);

    /**
     * Inflates item_my_folder_list_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMyFolderListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_layout, root, attachToRoot);
    }
}
