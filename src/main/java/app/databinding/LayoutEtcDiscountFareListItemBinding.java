/*
 * Abstract binding for one discount fare row, with three text strings and the three TextViews that
 * show them. The constructor receives views already picked out of the layout, and the concrete
 * subclass supplies the setters that move strings into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEtcDiscountFareListItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public String firstText;
    public final TextView firstTextView;
    public String secondText;
    public final TextView secondTextView;
    public String thirdText;
    public final TextView thirdTextView;

    public LayoutEtcDiscountFareListItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // The 0 means no observable fields are watched, so a row changes only through its three
        // setters.
        super(obj, view, 0);
        // Which layout view lands in each field depends on the index order the subclass passes,
        // not on this constructor.
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    public abstract void setFirstText(String str);

    public abstract void setSecondText(String str);

    public abstract void setThirdText(String str);

    /**
     * Inflates layout_etc_discount_fare_list_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutEtcDiscountFareListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_item, root, attachToRoot);
    }
}
