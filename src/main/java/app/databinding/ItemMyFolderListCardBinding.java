/*
 * Abstract binding for item_my_folder_list_card. It holds the title, secondary and count text
 * views plus the included quick_go_btn binding as actionButton. It declares setters for five
 * variables (click listener, count, button type and the two texts), which the generated subclasses
 * store in the public fields and bind on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class ItemMyFolderListCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public abstract void setClickListener(View.OnClickListener onClickListener);
    public abstract void setCount(Integer num);
    public abstract void setButtonType(SpotSearchButtonType spotSearchButtonType);
    public abstract void setPrimaryText(String str);
    public abstract void setSecondaryText(String str);

    public final QuickGoBtnBinding actionButton;
    public final TextView countView;

    public View.OnClickListener clickListener;
    public Integer count;
    public SpotSearchButtonType buttonType;
    public String primaryText;
    public String secondaryText;

    public final TextView titleView;
    public final TextView secondaryView;

    public ItemMyFolderListCardBinding(Object obj, View view, TextView titleView, TextView secondaryView, QuickGoBtnBinding actionButton, TextView countView) {
        // One local observable field, slot 0, which the subclasses use for the included
        // actionButton binding so that its changes reach onFieldChange.
        super(obj, view, 1);
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.actionButton = actionButton;
        this.countView = countView;
    }

    /**
     * Inflates item_my_folder_list_card and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMyFolderListCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_card, root, attachToRoot);
    }
}
