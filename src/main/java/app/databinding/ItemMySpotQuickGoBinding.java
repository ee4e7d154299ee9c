/*
 * Abstract binding for a quick-go item that keeps a title, subtitle, button type and click
 * listener as public fields. It also holds two TextViews and the binding of an included quick-go
 * button layout. The generated subclass supplies the views through the constructor and implements
 * the abstract setters to mark each value dirty, and one observable slot is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class ItemMySpotQuickGoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public View.OnClickListener mClickListener;
    public SpotSearchButtonType mButtonType;
    public String mSubTitle;
    public String mTitle;


    public ItemMySpotQuickGoBinding(Object _bindingComponent, View _root
        , TextView labelView, TextView hintView, QuickGoBtnBinding quickGoBinding) {
        super(_bindingComponent, _root, 1);
        this.labelView = labelView;
        this.hintView = hintView;
        this.quickGoBinding = quickGoBinding;
    }

    public abstract void setSubTitle(String subTitle);

    public abstract void setButtonType(SpotSearchButtonType buttonType);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public final TextView labelView;
    public final TextView hintView;
    /**
     * The included layout's own binding; the subclass forwards the button type and click listener
     * into it.
     */
    public final QuickGoBtnBinding quickGoBinding;

    /**
     * Inflates item_my_spot_quick_go and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMySpotQuickGoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_spot_quick_go, root, attachToRoot);
    }
}
