/*
 * Declares the seven values and seven child bindings shared by the gas stand card's binding
 * classes. Each setter is left abstract, so every implementation decides which field and dirty bit
 * it uses. The value fields hold the last values set, and the view fields are fixed at
 * construction from the mapped views the subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardGasStandBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public Integer count;
    public String hint;
    public int price;
    public String label;
    public String subtitle;
    public String title;
    public int priority;
    public final QuickRouteSearchBtnBinding contentInfo;
    public final TextView extraView;
    public final ImageView iconView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;

    public abstract void setCount(Integer num);

    public abstract void setHint(String str);

    public abstract void setLabel(String str);

    public abstract void setPrice(int i);

    public abstract void setPriority(int i);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /**
     * The arguments are stored without checks into titleView, subtitleView, priceView, unitView,
     * extraView, iconView and contentInfo, in that order.
     */
    public ItemCardGasStandBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, QuickRouteSearchBtnBinding imageClickBinding) {
        // One locally observed field, which the implementations track as field 0, the included
        // contentInfo binding.
        super(obj, view, 1);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.unitView = textView4;
        this.extraView = textView5;
        this.iconView = imageView;
        this.contentInfo = imageClickBinding;
    }

    /**
     * Inflates item_card_gas_stand and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCardGasStandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_card_gas_stand, root, attachToRoot);
    }
}
